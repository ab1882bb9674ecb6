/*
 * Holds one chat row for the user's own messages: the constructor passes the row view to the base
 * holder with a null second argument, has the view holder component inject its ChatViewModel, then
 * binds the row layout.
 */
package com.torrimex.personalityrouter.android.ui.chatlist.chat;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewChatListItemMineBinding;
import com.renrofen.android.common.mvvm.MvvmView;

public class ChatItemMineViewHolder extends HSBaseViewHolder<ViewChatListItemMineBinding, ChatViewModel>
    implements MvvmView {
  public ChatItemMineViewHolder(View rootView) {
    super(rootView, null);
    viewHolderComponent().inject(this);
    bindContentView(rootView);
  }
}
