/*
 * Binding contract for one chat room row: the view side declares nothing, while the view model
 * takes a room through update() and exposes the row's display strings and its click handler.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom;

import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface ChatRoomMvvm {

    interface View extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<View> {

        void update(PRChatRoom chatRoom);

        String getProfileImageId();

        String getRoomName();

        String getDate();

        String getLastMessage();

        String getUnreadCount();

        boolean isVisibleUnreadCount();

        void onClickChatRoom();
    }
}
