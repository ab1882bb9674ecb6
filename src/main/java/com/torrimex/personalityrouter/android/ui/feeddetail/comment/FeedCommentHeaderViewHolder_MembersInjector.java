/*
 * Fills the view model of a FeedCommentHeaderViewHolder from a single provider, leaving the field
 * assignment itself to HSBaseViewHolder_MembersInjector. The provider is fixed when the injector
 * is built through the constructor or create. Each later injectMembers call reuses that provider
 * for the holder it is given.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail.comment;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedCommentHeaderViewHolder_MembersInjector implements MembersInjector<FeedCommentHeaderViewHolder> {
  private final Provider<FeedCommentMvvm.ViewModel> viewModelProvider;

  public FeedCommentHeaderViewHolder_MembersInjector(Provider<FeedCommentMvvm.ViewModel> viewModelProvider) {  
    // The assert only runs when assertions are enabled, so in other builds a null provider is
    // stored without complaint.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedCommentHeaderViewHolder> create(Provider<FeedCommentMvvm.ViewModel> viewModelProvider) {  
      return new FeedCommentHeaderViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedCommentHeaderViewHolder instance) {  
    // A null holder is rejected before the base injector is ever reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
