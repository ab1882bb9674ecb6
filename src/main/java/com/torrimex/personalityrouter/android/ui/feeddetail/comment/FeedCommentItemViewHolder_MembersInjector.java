/*
 * Fills the view model of a FeedCommentItemViewHolder from a single provider, leaving the actual
 * field assignment to HSBaseViewHolder_MembersInjector. The provider is fixed at construction,
 * either directly or through create. Every injectMembers call then reuses it for the holder passed
 * in.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail.comment;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedCommentItemViewHolder_MembersInjector implements MembersInjector<FeedCommentItemViewHolder> {
  private final Provider<FeedCommentMvvm.ViewModel> viewModelProvider;

  public FeedCommentItemViewHolder_MembersInjector(Provider<FeedCommentMvvm.ViewModel> viewModelProvider) {  
    // The assert only checks when assertions are enabled, so otherwise a null provider is accepted
    // here.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedCommentItemViewHolder> create(Provider<FeedCommentMvvm.ViewModel> viewModelProvider) {  
      return new FeedCommentItemViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedCommentItemViewHolder instance) {  
    // A null holder fails fast, before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
