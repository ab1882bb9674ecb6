/*
 * Defines the contract between one counseling-center list item and its view model. The view model
 * holds a center, exposes display strings for binding and handles taps. The view only shows the
 * action menu and the rating dialog that the view model asks for.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface CounselingCenterMvvm {
    interface ViewModel extends MvvmViewModel<View> {
        void update(final PRCounselingCenter counselingCenter);
        void onClickCounselingCenter();
        /**
         * The rating and review text come from the view's rating dialog, after the user confirms
         * saving.
         */
        void addReview(
                final double rating,
                @NonNull final String review
        );
        String getName();
        String getAddress();
        String getPhone();
        String getHomepage();
        boolean getShowHomepage();
        String getAverageRating();
        String getRatingCount();
    }

    interface View extends MvvmView {
        void showActionDialog(
                @NonNull final PRCounselingCenter counselingCenter,
                @NonNull final MaterialDialog.ListCallback callback
        );
        void showRatingDialog();
    }
}
