/*
 * Pairs the review list's view contract, which receives refresh callbacks, with a view model
 * contract that reports whether ads show.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist;

import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface CounselingCenterReviewListMvvm {
    interface View extends MvvmView {
        void onRefresh(boolean succeed);
    }

    interface ViewModel extends MvvmViewModel<View> {
        boolean getShowAd();
    }
}
