/*
 * Supplies a FeedViewHolder with its view model through Dagger's MembersInjector contract:
 * injectMembers hands the stored provider to the HSBaseViewHolder injection routine, which sets
 * the base holder's view model field. The create method is a static shortcut for the constructor.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist.feed;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedViewHolder_MembersInjector
    implements MembersInjector<FeedViewHolder> {
  private final Provider<FeedMvvm.ViewModel> viewModelProvider;

  public FeedViewHolder_MembersInjector(Provider<FeedMvvm.ViewModel> viewModelProvider) {
    // The assert only runs when JVM assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedViewHolder> create(
      Provider<FeedMvvm.ViewModel> viewModelProvider) {
    return new FeedViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedViewHolder instance) {
    // A null holder is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
