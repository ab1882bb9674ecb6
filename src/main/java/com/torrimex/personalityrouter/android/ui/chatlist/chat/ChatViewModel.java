/*
 * Drives one chat row. update stores the message and the message after it, then calls
 * notifyChange. Each getter derives its display value from the stored message and falls back to an
 * empty string, "0" or false while none is set.
 */
package com.torrimex.personalityrouter.android.ui.chatlist.chat;

import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.renrofen.android.common.util.HSDateFormatProvider;

import javax.inject.Inject;

@PerViewHolder
public class ChatViewModel extends BaseViewModel<ChatMvvm.View> implements ChatMvvm.ViewModel {
  private PRChat chat;

  private PRChat nextChat;

  @Inject
  public ChatViewModel() {
  }

  @Override
  public void update(PRChat chat, PRChat nextChat) {
    this.chat = chat;
    this.nextChat = nextChat;
    notifyChange();
  }

  @Override
  public String getAuthorName() {
    return chat != null && chat.getAuthor() != null ? chat.getAuthor().getUserName() : "";
  }

  @Override
  public String getDate() {
    return chat != null ? HSDateFormatProvider.DTF_DATE_TIME_SHORT.print(chat.getDateCreated().getTime()) : "";
  }

  @Override
  public String getMessage() {
    return chat != null ? chat.getText() : "";
  }

  @Override
  public String getUnreadCount() {
    return chat != null ? String.valueOf(chat.getUnreadUserEmails().size()) : "0";
  }

  @Override
  public boolean isUnreadCountVisible() {
    return chat != null ? chat.getUnreadUserEmails().size() > 0 : false;
  }

  @Override
  public boolean isShowAuthorInfo() {
    if (nextChat == null) {
      return true;
    }
    // Unlike the other getters, this check needs chat, its author and the next message's author to
    // be set whenever nextChat is.
    if (!chat.getAuthor().getEmail().equals(nextChat.getAuthor().getEmail())) {
      return true;
    }
    // Author info also shows when the two messages are at least 600000 ms (ten minutes) apart. For
    // example, times of 1,000,000 and 300,000 differ by 700,000, so the info shows; a gap of
    // 500,000 hides it.
    return (chat.getDateCreated().getTime() - nextChat.getDateCreated().getTime()) >= 600000;
  }
}
