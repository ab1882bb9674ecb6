/*
 * Defines the contract between the my page screen and its view model. The view model supplies the
 * profile text, login and messaging flags, unread message and chat counts as observable fields,
 * and a list status. It loads the user, handles each tap and receives the screen's activity and
 * permission results. The view side offers only a list dialog with a selection callback and the
 * change password dialog.
 */
package com.torrimex.personalityrouter.android.ui.main.mypage;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;

public interface MyPageMvvm {

    interface ViewModel extends MvvmViewModel<View> {

        String getProfileImageId();
        String getUserName();
        String getMobile();
        String getEmail();
        String getPersonalityName();
        String getPersonalityDesc();
        boolean isLogin();
        boolean isMessagingEnabled();

        /**
         * Wrapped in ObservableField so bound views update when the count is set, without a full
         * notifyChange.
         */
        ObservableField<Integer> getUnreadMessageCount();

        ObservableField<Integer> getUnreadChatCount();

        HSRecyclerViewStatus getStatus();

        void loadUser();

        void onClickMmpi2History();

        void onClickSignOut();

        void onClickSignOff();

        void onClickChangePassword();

        void onClickProfile();

        void onClickPersonality();

        void onClickUserName();

        void onClickMobile();

        void onClickMessagingEnable();

        void onClickMessageList();

        void onClickChatRoomList();

        void onClickMyFeedCount();

        void onClickMyCommentCount();

        void onClickShare();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }

    interface View extends MvvmView {

        void showListDialog(MaterialDialog.ListCallback callback, String[] data);

        void showChangePasswordDialog();
    }
}
