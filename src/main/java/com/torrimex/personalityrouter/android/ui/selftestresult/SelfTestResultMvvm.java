/*
 * Contract between the self-test result screen and its view model: the view adds nothing to
 * MvvmView, and the view model supplies description lines and score text.
 */
package com.torrimex.personalityrouter.android.ui.selftestresult;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

import java.util.List;

public interface SelfTestResultMvvm {
    interface View extends MvvmView {

    }

    interface ViewModel extends MvvmViewModel<View> {
        List<String> getPredescriptions();
        String getScoreText();

    }
}
