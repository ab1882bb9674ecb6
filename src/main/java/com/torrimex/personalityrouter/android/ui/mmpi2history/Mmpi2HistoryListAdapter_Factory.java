/*
 * Dagger factory for Mmpi2HistoryListAdapter that builds a new adapter with its no-argument
 * constructor on each get() and runs the members injector over it before returning; create wraps
 * the constructor.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Mmpi2HistoryListAdapter_Factory implements Factory<Mmpi2HistoryListAdapter> {
  private final MembersInjector<Mmpi2HistoryListAdapter> mmpi2HistoryListAdapterMembersInjector;

  public Mmpi2HistoryListAdapter_Factory(
      MembersInjector<Mmpi2HistoryListAdapter> mmpi2HistoryListAdapterMembersInjector) {
    // Checked only when Java assertions are enabled, so a null injector is stored otherwise.
    assert mmpi2HistoryListAdapterMembersInjector != null;
    this.mmpi2HistoryListAdapterMembersInjector = mmpi2HistoryListAdapterMembersInjector;
  }

  @Override
  public Mmpi2HistoryListAdapter get() {
    return MembersInjectors.injectMembers(
        mmpi2HistoryListAdapterMembersInjector, new Mmpi2HistoryListAdapter());
  }

  public static Factory<Mmpi2HistoryListAdapter> create(
      MembersInjector<Mmpi2HistoryListAdapter> mmpi2HistoryListAdapterMembersInjector) {
    return new Mmpi2HistoryListAdapter_Factory(mmpi2HistoryListAdapterMembersInjector);
  }
}
