/*
 * Contract between MainActivity, which adds no methods to MvvmView, and its view model: a
 * floating-button click with its observable icon and visibility, three drawer menu actions, and a
 * start call.
 */
package com.torrimex.personalityrouter.android.ui.main;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface MainMvvm {
    interface View extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<View> {
        void onClickFab();

        ObservableInt getFabImageResId();
        ObservableBoolean getShowFab();

        void onClickMenuEnneagramSummary();
        void onClickMenuShareApp();
        void onClickReportError();

        void start();
    }
}
