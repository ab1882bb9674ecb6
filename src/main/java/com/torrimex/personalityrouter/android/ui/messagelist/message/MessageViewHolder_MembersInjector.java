/*
 * Dagger members injector for MessageViewHolder: it keeps a provider of MessageViewModel and, on
 * injectMembers, hands that provider to the base holder's injector so the holder's view model
 * field gets filled.
 */
package com.torrimex.personalityrouter.android.ui.messagelist.message;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageViewHolder_MembersInjector implements MembersInjector<MessageViewHolder> {
  private final Provider<MessageViewModel> viewModelProvider;

  public MessageViewHolder_MembersInjector(Provider<MessageViewModel> viewModelProvider) {
    // Checked only when Java assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MessageViewHolder> create(Provider<MessageViewModel> viewModelProvider) {
    return new MessageViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MessageViewHolder instance) {
    // A null holder is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
