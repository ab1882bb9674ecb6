/*
 * Creates a MessageListAdapter through its no-argument constructor, runs the supplied members
 * injector on it, and returns a new adapter on each get() call.
 */
package com.torrimex.personalityrouter.android.ui.messagelist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageListAdapter_Factory implements Factory<MessageListAdapter> {
  
  private final MembersInjector<MessageListAdapter> messageListAdapterMembersInjector;

  public MessageListAdapter_Factory(MembersInjector<MessageListAdapter> messageListAdapterMembersInjector) {  
    // The assert is checked only with assertions enabled; otherwise a null injector fails at the
    // first get().
    assert messageListAdapterMembersInjector != null;
    this.messageListAdapterMembersInjector = messageListAdapterMembersInjector;
  }

  @Override
  public MessageListAdapter get() {  
    return MembersInjectors.injectMembers(
        messageListAdapterMembersInjector, new MessageListAdapter());
  }

  public static Factory<MessageListAdapter> create(MembersInjector<MessageListAdapter> messageListAdapterMembersInjector) {  
    return new MessageListAdapter_Factory(messageListAdapterMembersInjector);
  }
}
