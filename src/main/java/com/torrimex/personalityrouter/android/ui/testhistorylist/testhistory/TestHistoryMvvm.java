/*
 * Defines the row contract: the view adds nothing beyond the base view, and the view model
 * receives a room through update, then exposes display strings, an unread-count visibility flag
 * and a click action.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory;

import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

/**
 * This specifies the contract between the view and the viewModel.
 */
public interface TestHistoryMvvm {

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
