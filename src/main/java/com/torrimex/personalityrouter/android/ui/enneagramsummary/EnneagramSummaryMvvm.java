/*
 * Declares the enneagram summary screen's contract: the view model reacts to back presses and list
 * clicks, and the view can show the personality list dialog.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface EnneagramSummaryMvvm {

    interface View extends MvvmView {

        void showPersonalityListDialog();
    }

    interface ViewModel extends MvvmViewModel<View> {

        void onBackPressed();

        void onClickPersonalityList();
    }
}
