/*
 * Injects the ChatViewModel of a ChatItemMineViewHolder through Dagger's MembersInjector contract.
 * The constructor and create only store the provider. injectMembers rejects a null holder and then
 * hands the provider to the base view holder's injectViewModel helper, which sets the view model.
 */
package com.torrimex.personalityrouter.android.ui.chatlist.chat;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatItemMineViewHolder_MembersInjector implements MembersInjector<ChatItemMineViewHolder> {
  private final Provider<ChatViewModel> viewModelProvider;

  public ChatItemMineViewHolder_MembersInjector(Provider<ChatViewModel> viewModelProvider) {
    // The assert runs only when Java assertions are enabled, so otherwise a null provider passes
    // the constructor.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatItemMineViewHolder> create(
      Provider<ChatViewModel> viewModelProvider) {
    return new ChatItemMineViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChatItemMineViewHolder instance) {
    // A null holder fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
