/*
 * Pairs the view and view-model contracts of the test history list. The view is told when a
 * refresh is reported, and the view model says whether ads are shown.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface TestHistoryListMvvm {

    interface View extends MvvmView {
        void onRefresh(boolean succeed);
    }
    
    interface ViewModel extends MvvmViewModel<View> {
        boolean getShowAd();
    }
}
