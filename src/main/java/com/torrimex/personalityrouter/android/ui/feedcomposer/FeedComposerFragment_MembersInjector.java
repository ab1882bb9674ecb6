/*
 * Uses the same pattern for FeedComposerFragment. It keeps a provider for the
 * FeedComposerViewModel and one for the RefWatcher. injectMembers passes each to the base
 * fragment's injector helpers, so every injected fragment gets its view model from the first
 * provider. Unlike the activity injector, no Realm is injected here.
 */
package com.torrimex.personalityrouter.android.ui.feedcomposer;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class FeedComposerFragment_MembersInjector implements MembersInjector<FeedComposerFragment> {
  private final Provider<FeedComposerViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public FeedComposerFragment_MembersInjector(
      Provider<FeedComposerViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    // As in the activity injector, these asserts have effect only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<FeedComposerFragment> create(
      Provider<FeedComposerViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new FeedComposerFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(FeedComposerFragment instance) {
    // A null fragment fails with a NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
  }
}
