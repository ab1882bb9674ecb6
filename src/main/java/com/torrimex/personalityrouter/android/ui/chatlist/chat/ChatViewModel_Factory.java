/*
 * Builds a ChatViewModel. Each get call constructs a new instance and runs the stored members
 * injector on it before returning it. create is a static shortcut for the constructor.
 */
package com.torrimex.personalityrouter.android.ui.chatlist.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final MembersInjector<ChatViewModel> chatViewModelMembersInjector;

  public ChatViewModel_Factory(MembersInjector<ChatViewModel> chatViewModelMembersInjector) {
    assert chatViewModelMembersInjector != null;
    this.chatViewModelMembersInjector = chatViewModelMembersInjector;
  }

  @Override
  public ChatViewModel get() {
    // MembersInjectors.injectMembers returns the same object it was given, after injection.
    return MembersInjectors.injectMembers(
        chatViewModelMembersInjector, new ChatViewModel());
  }

  public static Factory<ChatViewModel> create(
      MembersInjector<ChatViewModel> chatViewModelMembersInjector) {
    return new ChatViewModel_Factory(chatViewModelMembersInjector);
  }
}
