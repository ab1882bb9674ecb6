/*
 * Declares the contract between one counseling-center review list row and its view model. The view
 * adds nothing to MvvmView, while the view model takes a review through update and exposes its
 * parts as display values.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview;

import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenterReview;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface CounselingCenterReviewMvvm {
    interface View extends MvvmView {

    }

    interface ViewModel extends MvvmViewModel<View> {

        void update(PRCounselingCenterReview counselingCenterReview);

        String getProfileImageId();

        String getAuthorName();

        float getRating();

        String getDate();

        String getReview();
    }
}
