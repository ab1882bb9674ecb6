/*
 * Declares the contract for one self-test list row: the view adds nothing to the base view, and
 * the view model takes a test, exposes text for binding and handles the row's click.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest;

import com.torrimex.personalityrouter.android.model.PRTest;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface SelfTestMvvm {

    interface View extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<SelfTestMvvm.View> {
        void update(PRTest test);

        String getTitle();
        String getDescription();
        String getPrice();

        void onClickSelfTest();

        boolean isMmpi2Test();
    }
}
