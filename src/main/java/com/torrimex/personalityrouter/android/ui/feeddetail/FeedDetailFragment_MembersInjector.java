/*
 * Sets the three injectable fields of a FeedDetailFragment. The view model and RefWatcher fields
 * belong to the base fragment, so they go through that class's static helpers. The adapter field
 * is declared by the fragment itself and is assigned directly from its provider.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedDetailFragment_MembersInjector
    implements MembersInjector<FeedDetailFragment> {
  private final Provider<FeedDetailViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<FeedCommentAdapter> adapterProvider;

  public FeedDetailFragment_MembersInjector(
      Provider<FeedDetailViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<FeedCommentAdapter> adapterProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FeedDetailFragment> create(
      Provider<FeedDetailViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<FeedCommentAdapter> adapterProvider) {
    return new FeedDetailFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FeedDetailFragment instance) {
    // Null is rejected with an explicit exception rather than by assert.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Direct assignment works because this class shares a package with the fragment's
    // package-private adapter field.
    instance.adapter = adapterProvider.get();
  }

  /**
   * Static form of the last step of injectMembers; unlike injectMembers, it does not check for a
   * null instance.
   */
  public static void injectAdapter(
      FeedDetailFragment instance,
      Provider<FeedCommentAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
