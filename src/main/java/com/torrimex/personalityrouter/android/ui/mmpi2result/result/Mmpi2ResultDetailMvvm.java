/*
 * Pairs the MMPI-2 result detail view, which adds nothing to MvvmView, with a view model exposing
 * start, the scale strings and the result.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result.result;

import com.torrimex.personalityrouter.android.model.PRMmpiResult;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface Mmpi2ResultDetailMvvm {

    interface View extends MvvmView {}

    interface ViewModel extends MvvmViewModel<Mmpi2ResultDetailMvvm.View> {

        void start();

        String[] getScales();

        PRMmpiResult getMmpiResult();

    }

}
