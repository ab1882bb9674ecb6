/*
 * Holds one counseling-center review, turns it into display values for a data-bound list row, and
 * loads the author's profile picture as a circular thumbnail. update swaps the held review and
 * calls notifyChange, so bound views re-read every getter. Each getter tolerates a missing review
 * by returning null, or 0 for the rating. The image id and author name also return null when the
 * author is missing.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrimex.personalityrouter.android.PRApp;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenterReview;
import com.renrofen.android.common.util.HSDateFormatProvider;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

@PerViewHolder
public class CounselingCenterReviewViewModel extends BaseViewModel<CounselingCenterReviewMvvm.View>
        implements CounselingCenterReviewMvvm.ViewModel {
    /**
     * Null until update first runs, which is why every getter checks it before use.
     */
    private PRCounselingCenterReview counselingCenterReview;

    @Inject
    public CounselingCenterReviewViewModel() {

    }

    @Override
    public void init(Intent intent) {

    }

    @Override
    public void update(PRCounselingCenterReview counselingCenterReview) {
        this.counselingCenterReview = counselingCenterReview;

        // Without notifyChange, bound views would keep showing the previous review's values after
        // the holder is given a new review.
        notifyChange();
    }

    /**
     * Runs for views that set both the profileImageId and error attributes. The id becomes a
     * thumbnail URL, the error drawable shows if loading fails, and the image is center-cropped
     * before being cut to a circle.
     */
    @BindingAdapter({"profileImageId", "error"})
    public static void loadProfileImage(ImageView view, String profileImageId, Drawable error) {
        Glide
                .with(view.getContext())
                .load(PRApp.makeThumbnailUrl(profileImageId))
                .error(error)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(view.getContext()))
                .into(view);
    }

    @Override
    public String getProfileImageId() {
        // An empty id is mapped to null, the same as a missing review or author, so the adapter
        // above only ever sees a non-empty id or null.
        return counselingCenterReview != null && counselingCenterReview.getAuthor() != null && !TextUtils.isEmpty(counselingCenterReview.getAuthor().getProfileImageId()) ? counselingCenterReview.getAuthor().getProfileImageId() : null;
    }

    @Override
    public String getAuthorName() {
        return counselingCenterReview != null && counselingCenterReview.getAuthor() != null ? counselingCenterReview.getAuthor().getUserName() : null;
    }

    @Override
    public float getRating() {
        // The rating is narrowed to float for binding. With no review set, the row gets 0.0f.
        return counselingCenterReview != null ? (float) counselingCenterReview.getRating() : 0.f;
    }

    @Override
    public String getDate() {
        // Formats the review's last-modified date with the shared medium date format. Before any
        // update, it returns null.
        return counselingCenterReview != null ? HSDateFormatProvider.DF_DATE_MEDIUM.format(counselingCenterReview.getLastModifiedDate()) : null;
    }

    @Override
    public String getReview() {
        return counselingCenterReview != null ? counselingCenterReview.getReview() : null;
    }
}
