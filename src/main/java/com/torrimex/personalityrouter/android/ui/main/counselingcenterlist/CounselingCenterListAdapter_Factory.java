/*
 * Supplies CounselingCenterListAdapter instances by calling its no-argument constructor, then
 * running the stored members injector over the new object. Each get() builds a fresh adapter, and
 * create is a static shortcut to the constructor.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CounselingCenterListAdapter_Factory
    implements Factory<CounselingCenterListAdapter> {
  private final MembersInjector<CounselingCenterListAdapter>
      counselingCenterListAdapterMembersInjector;

  public CounselingCenterListAdapter_Factory(
      MembersInjector<CounselingCenterListAdapter> counselingCenterListAdapterMembersInjector) {
    // The members injector is the only dependency, since the adapter's constructor takes none.
    assert counselingCenterListAdapterMembersInjector != null;
    this.counselingCenterListAdapterMembersInjector = counselingCenterListAdapterMembersInjector;
  }

  @Override
  public CounselingCenterListAdapter get() {
    // injectMembers returns the same instance it was given, now with its injected members filled.
    return MembersInjectors.injectMembers(
        counselingCenterListAdapterMembersInjector, new CounselingCenterListAdapter());
  }

  public static Factory<CounselingCenterListAdapter> create(
      MembersInjector<CounselingCenterListAdapter> counselingCenterListAdapterMembersInjector) {
    return new CounselingCenterListAdapter_Factory(counselingCenterListAdapterMembersInjector);
  }
}
