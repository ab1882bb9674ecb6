/*
 * Contract for the message composer: the view model exposes observable text and anonymity fields
 * for binding, plus save and back actions.
 */
package com.torrimex.personalityrouter.android.ui.messagecomposer;

import android.databinding.ObservableField;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface MessageComposerMvvm {
    interface View extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<View> {
        ObservableField<String> getBindingText();
        ObservableField<Boolean> getBindingAnonymous();

        void onClickSave();

        void onBackPressed();
    }
}
