/*
 * Defines the contract between the chat list screen and its view model. View holds the callbacks
 * the view model may call, implemented by ChatListFragment. ViewModel exposes bound text, an ad
 * flag and the click handlers.
 */
package com.torrimex.personalityrouter.android.ui.chatlist;

import android.databinding.ObservableField;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface ChatListMvvm {

    interface View extends MvvmView {

        void updateOptionsMenu();

        void scrollToBottom();
    }

    interface ViewModel extends MvvmViewModel<View> {

        ObservableField<String> getBindingText();

        boolean getShowAd();

        void onClickToggleAlarm();

        void onClickExitRoom();

        void onClickSend();
    }
}
