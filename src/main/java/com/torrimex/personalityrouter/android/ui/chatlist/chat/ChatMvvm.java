/*
 * Sets the contract between a chat row and its view model: the view adds nothing to MvvmView,
 * while the view model exposes display strings and flags and takes update(chat, nextChat) to
 * change what is shown.
 */
package com.torrimex.personalityrouter.android.ui.chatlist.chat;

import com.torrimex.personalityrouter.android.model.PRChat;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface ChatMvvm {
  interface View extends MvvmView {

  }

  interface ViewModel extends MvvmViewModel<View> {
    String getAuthorName();

    String getDate();

    String getMessage();

    String getUnreadCount();

    boolean isUnreadCountVisible();

    boolean isShowAuthorInfo();

    void update(PRChat chat, PRChat nextChat);
  }
}
