/*
 * Supplies TestHistoryListAdapter instances. get() creates a new adapter with the no-argument
 * constructor, runs the stored members injector on it, and returns it. create only wraps the
 * constructor.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TestHistoryListAdapter_Factory implements Factory<TestHistoryListAdapter> {
  private final MembersInjector<TestHistoryListAdapter> testHistoryListAdapterMembersInjector;

  public TestHistoryListAdapter_Factory(
      MembersInjector<TestHistoryListAdapter> testHistoryListAdapterMembersInjector) {
    assert testHistoryListAdapterMembersInjector != null;
    this.testHistoryListAdapterMembersInjector = testHistoryListAdapterMembersInjector;
  }

  @Override
  public TestHistoryListAdapter get() {
    // Every call yields a new adapter. Any sharing of one instance has to come from how this
    // factory is scoped where it is used.
    return MembersInjectors.injectMembers(
        testHistoryListAdapterMembersInjector, new TestHistoryListAdapter());
  }

  public static Factory<TestHistoryListAdapter> create(
      MembersInjector<TestHistoryListAdapter> testHistoryListAdapterMembersInjector) {
    return new TestHistoryListAdapter_Factory(testHistoryListAdapterMembersInjector);
  }
}
