/*
 * Holds one chat row for messages by others: the constructor passes the row view to the base
 * holder with a null second argument, has the view holder component inject its ChatViewModel, then
 * binds the row layout.
 */
package com.torrimex.personalityrouter.android.ui.chatlist.chat;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewChatListItemOthersBinding;
import com.renrofen.android.common.mvvm.MvvmView;

public class ChatItemAnotherViewHolder extends HSBaseViewHolder<ViewChatListItemOthersBinding, ChatViewModel>
    implements MvvmView {
  public ChatItemAnotherViewHolder(View rootView) {
    super(rootView, null);
    viewHolderComponent().inject(this);
    bindContentView(rootView);
  }
}
