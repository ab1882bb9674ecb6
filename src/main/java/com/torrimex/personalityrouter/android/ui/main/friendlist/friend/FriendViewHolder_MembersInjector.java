/*
 * Fills the view model field of a FriendViewHolder from a provider, by way of the base holder's
 * injector; create only wraps the provider, and injectMembers runs the injection on one holder.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist.friend;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendViewHolder_MembersInjector
    implements MembersInjector<FriendViewHolder> {
  private final Provider<FriendViewModel> viewModelProvider;

  public FriendViewHolder_MembersInjector(Provider<FriendViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FriendViewHolder> create(
      Provider<FriendViewModel> viewModelProvider) {
    return new FriendViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FriendViewHolder instance) {
    // A null holder fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
