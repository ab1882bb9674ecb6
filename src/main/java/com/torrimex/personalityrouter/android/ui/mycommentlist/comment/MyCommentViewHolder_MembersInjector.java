/*
 * Dagger members injector for MyCommentViewHolder. It keeps a provider of the comment view model,
 * and on injection it hands that provider to the base view holder's injector instead of setting
 * anything itself.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist.comment;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentViewHolder_MembersInjector implements MembersInjector<MyCommentViewHolder> {
  private final Provider<MyCommentMvvm.ViewModel> viewModelProvider;

  public MyCommentViewHolder_MembersInjector(Provider<MyCommentMvvm.ViewModel> viewModelProvider) {  
    // The assert only checks when assertions are enabled; without them a null provider is stored
    // as given.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyCommentViewHolder> create(Provider<MyCommentMvvm.ViewModel> viewModelProvider) {  
      return new MyCommentViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyCommentViewHolder instance) {  
    // A null target fails at once, before the provider is passed anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
