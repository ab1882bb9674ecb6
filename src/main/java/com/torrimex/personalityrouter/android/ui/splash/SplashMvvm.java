/*
 * Pairs the splash screen's view and view model contracts; neither adds methods of its own.
 */
package com.torrimex.personalityrouter.android.ui.splash;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface SplashMvvm {
    interface View extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<View> {
    }
}
