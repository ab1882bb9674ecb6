/*
 * Dagger factory that creates a SelfTestListAdapter with its no-argument constructor and runs the
 * members injector over it before returning it.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelfTestListAdapter_Factory implements Factory<SelfTestListAdapter> {
  private final MembersInjector<SelfTestListAdapter> selfTestListAdapterMembersInjector;

  public SelfTestListAdapter_Factory(
      MembersInjector<SelfTestListAdapter> selfTestListAdapterMembersInjector) {  
    // This check runs only when Java assertions are enabled.
    assert selfTestListAdapterMembersInjector != null;
    this.selfTestListAdapterMembersInjector = selfTestListAdapterMembersInjector;
  }

  @Override
  public SelfTestListAdapter get() {
    // Each call builds a new adapter; the injector hands back the same instance it was given.
    return MembersInjectors.injectMembers(
        selfTestListAdapterMembersInjector, new SelfTestListAdapter());
  }

  public static Factory<SelfTestListAdapter> create(
      MembersInjector<SelfTestListAdapter> selfTestListAdapterMembersInjector) {
    return new SelfTestListAdapter_Factory(selfTestListAdapterMembersInjector);
  }
}
