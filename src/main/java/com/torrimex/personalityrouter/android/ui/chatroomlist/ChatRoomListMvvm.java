/*
 * Sets the chat room list contract: the view receives onRefresh with a success flag, and the view
 * model tells the layout whether to show an ad.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface ChatRoomListMvvm {
  interface View extends MvvmView {
    void onRefresh(boolean succeed);
  }

  interface ViewModel extends MvvmViewModel<View> {
    boolean getShowAd();
  }
}
