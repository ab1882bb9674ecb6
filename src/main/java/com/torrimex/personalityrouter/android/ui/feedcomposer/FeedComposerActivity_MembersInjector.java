/*
 * Fills the three members a FeedComposerActivity inherits from its base activity: a NoOpViewModel,
 * a leak-canary RefWatcher and a Realm. Each one comes from the provider given to the constructor
 * or to create. injectMembers hands the actual field assignment to the base activity's injector
 * helpers, in the order view model, watcher, Realm.
 */
package com.torrimex.personalityrouter.android.ui.feedcomposer;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class FeedComposerActivity_MembersInjector implements MembersInjector<FeedComposerActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  public FeedComposerActivity_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled in the
    // runtime. Otherwise a null provider is stored without complaint.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<FeedComposerActivity> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    return new FeedComposerActivity_MembersInjector(
        viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(FeedComposerActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
