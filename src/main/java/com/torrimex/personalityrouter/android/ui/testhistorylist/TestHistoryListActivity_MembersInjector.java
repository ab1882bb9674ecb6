/*
 * Fills the injectable fields of a TestHistoryListActivity after the activity exists. The class
 * holds three providers, for a NoOpViewModel, a RefWatcher and a Realm. injectMembers hands each
 * provider to the matching static helper of HSBaseActivity_MembersInjector, so all three fields
 * are set through the base activity's injector. This injector assigns no field of its own.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class TestHistoryListActivity_MembersInjector
    implements MembersInjector<TestHistoryListActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  public TestHistoryListActivity_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<TestHistoryListActivity> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    return new TestHistoryListActivity_MembersInjector(
        viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(TestHistoryListActivity instance) {
    // A null target is rejected before any provider is touched. A bad call therefore never
    // triggers a provider's get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers are given the providers themselves rather than resolved values. The order is
    // view model, then ref watcher, then Realm.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
