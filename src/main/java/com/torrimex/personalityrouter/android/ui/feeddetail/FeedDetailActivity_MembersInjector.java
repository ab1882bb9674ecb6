/*
 * Fills the injectable fields of a FeedDetailActivity from three providers. All three fields
 * belong to the activity's base class, so the work is handed to that base class's static inject
 * helpers. Each helper receives the provider itself rather than a value already fetched from it.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class FeedDetailActivity_MembersInjector implements MembersInjector<FeedDetailActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  public FeedDetailActivity_MembersInjector(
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

  public static MembersInjector<FeedDetailActivity> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    return new FeedDetailActivity_MembersInjector(viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(FeedDetailActivity instance) {
    // A null instance is rejected explicitly, whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is view model, RefWatcher, then Realm; each helper takes the provider, not an
    // instance.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
