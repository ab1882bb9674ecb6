/*
 * The contract between the sign-up fragment and its view model. The view adds nothing to MvvmView.
 * The view model exposes the bound mode and the three form fields, plus four click handlers.
 */
package com.torrimex.personalityrouter.android.ui.signup;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface SignUpMvvm {
    interface View extends MvvmView {
    }

    /**
     * The three text fields are two-way bound; status tells sign-in from sign-up.
     */
    interface ViewModel extends MvvmViewModel<View> {
        ObservableInt getStatus();

        ObservableField<String> getEmail();

        ObservableField<String> getUserName();

        ObservableField<String> getPassword();

        /**
         * Each handler spells out android.view.View, because inside this interface the bare name
         * View means the nested interface.
         */
        void onClickSignUpOrSignIn(android.view.View view);

        void onClickFindId(android.view.View view);

        void onClickInitPassword(android.view.View view);

        void onClickToggle(android.view.View view);
    }
}
