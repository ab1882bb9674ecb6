/*
 * Defines the contract between a personality list row and its view model. The view model takes a
 * PRPersonality through update, exposes title and description text for binding, and handles a row
 * click using a dialog set beforehand.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface PersonalityMvvm {

    interface ViewModel extends MvvmViewModel<View> {
        void update(PRPersonality personality);

        void onClickPersonality();

        String getTitle();

        String getDescription();

        void setMaterialDialog(MaterialDialog dialog);
    }

    interface View extends MvvmView {

    }
}
