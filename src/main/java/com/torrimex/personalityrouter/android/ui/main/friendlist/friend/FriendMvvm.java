/*
 * Declares the contract between one friend list row and its view model. The view model exposes the
 * display values and button visibility the row binds to, handles the three row taps, and takes a
 * new PRUser through update. The view side only opens the dialogs the view model asks for, and
 * returns list selections through the callbacks it receives.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist.friend;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

import java.util.List;

public interface FriendMvvm {

    interface ViewModel extends MvvmViewModel<View> {
        String getProfileImageId();

        String getMobile();

        String getUserName();

        String getPersonality();

        String getPersonalityTitle();

        boolean isShowSendMessageButton();

        boolean isShowHowToTreatButton();

        void onClickFriend();
        void onClickHowToTreat();

        void onClickSendMessage();

        void update(PRUser friend);
    }

    interface View extends MvvmView {

        void showMessageTypeDialog(MaterialDialog.ListCallback callback);

        void showHowToTreatDialog(MaterialDialog.ListCallback callback,  PRPersonality personality);

        void showListDialog(List<String> data);
    }
}
