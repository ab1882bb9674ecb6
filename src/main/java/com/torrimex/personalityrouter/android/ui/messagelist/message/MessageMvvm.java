/*
 * Contract for one message row: the view adds nothing to MvvmView, and the view model takes a
 * PRMessage through update, exposes its display fields and handles deletion.
 */
package com.torrimex.personalityrouter.android.ui.messagelist.message;

import com.torrimex.personalityrouter.android.model.PRMessage;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface MessageMvvm {

    interface View extends MvvmView {

    }

    interface ViewModel extends MvvmViewModel<MessageMvvm.View> {

        void update(PRMessage message);

        boolean isThanksMessage();

        String getType();

        String getFrom();

        String getDate();

        String getText();

        void onClickDelete();
    }
}
