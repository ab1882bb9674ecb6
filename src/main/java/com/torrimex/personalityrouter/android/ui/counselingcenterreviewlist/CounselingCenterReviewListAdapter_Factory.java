/*
 * Supplies CounselingCenterReviewListAdapter instances to the dependency graph. Each get call
 * builds a new adapter with its empty constructor and runs the stored members injector over it
 * before returning it. create is a static shortcut for the constructor.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CounselingCenterReviewListAdapter_Factory implements Factory<CounselingCenterReviewListAdapter> {
  private final MembersInjector<CounselingCenterReviewListAdapter> counselingCenterReviewListAdapterMembersInjector;

  public CounselingCenterReviewListAdapter_Factory(MembersInjector<CounselingCenterReviewListAdapter> counselingCenterReviewListAdapterMembersInjector) {  
    assert counselingCenterReviewListAdapterMembersInjector != null;
    this.counselingCenterReviewListAdapterMembersInjector = counselingCenterReviewListAdapterMembersInjector;
  }

  @Override
  public CounselingCenterReviewListAdapter get() {  
    // MembersInjectors.injectMembers returns the same instance it was given, once injection has
    // run.
    return MembersInjectors.injectMembers(counselingCenterReviewListAdapterMembersInjector, new CounselingCenterReviewListAdapter());
  }

  public static Factory<CounselingCenterReviewListAdapter> create(MembersInjector<CounselingCenterReviewListAdapter> counselingCenterReviewListAdapterMembersInjector) {  
      return new CounselingCenterReviewListAdapter_Factory(counselingCenterReviewListAdapterMembersInjector);
  }
}
