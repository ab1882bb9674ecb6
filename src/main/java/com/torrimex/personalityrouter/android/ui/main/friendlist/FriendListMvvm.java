/*
 * Contract between the friend list screen and its view model. The view model exposes the
 * contact-sync switch state and a status value. It receives switch changes, permission results and
 * activity results forwarded from the host. The view can be asked to refresh, or to show a
 * per-user options dialog whose choice comes back through a MaterialDialog list callback.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface FriendListMvvm {
    interface ViewModel extends MvvmViewModel<View> {
        boolean getContactSyncEnabled();
        int getStatus();
        void onCheckedChangedContactSync(CompoundButton buttonView, boolean isChecked);
        void onRequestPermissionsResult (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface View extends MvvmView {
        void onRefresh(boolean status);

        void showMoreListDialog(PRUser user, MaterialDialog.ListCallback listCallback);
    }
}
