/*
 * Drives one counseling-center list item. update() stores the center and triggers rebinding, and
 * the getters turn it into display strings. A tap opens an action menu whose choice leads to
 * dialing, the homepage, the review list or the review flow. The review flow requires a stored
 * access token, then shows the rating dialog, whose confirmation calls addReview. addReview posts
 * the review to the API and writes the returned center into the repository, and calls, homepage
 * visits and saved reviews are logged to Firebase Analytics.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenterReview;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListActivity;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

@PerViewHolder
public class CounselingCenterViewModel extends BaseViewModel<CounselingCenterMvvm.View> implements CounselingCenterMvvm.ViewModel {
    protected final Context context;
    protected final PRPreferences preferences;
    protected final Repository<PRCounselingCenter> counselingCenterRepository;
    protected final PRApi api;
    protected final Navigator navigator;
    protected final FirebaseAnalytics firebaseAnalytics;

    /**
     * Set only by update(); until then the getters return their fallback values.
     */
    private PRCounselingCenter counselingCenter;

    @Inject public CounselingCenterViewModel(
            @AppContext Context context,
            PRPreferences preferences,
            Repository<PRCounselingCenter> counselingCenterRepository,
            PRApi api,
            Navigator navigator,
            FirebaseAnalytics firebaseAnalytics
    ) {
        this.context = context;
        this.preferences = preferences;
        this.counselingCenterRepository = counselingCenterRepository;
        this.navigator = navigator;
        this.api = api;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override public void update(PRCounselingCenter counselingCenter) {
        this.counselingCenter = counselingCenter;
        // notifyChange signals bound views to re-read the getters, so one call refreshes name,
        // address, phone, homepage visibility and ratings together.
        notifyChange();
    }

    @Override
    public void onClickCounselingCenter() {
        mvvmView.showActionDialog(
                counselingCenter,
                (materialDialog, view, i, charSequence) -> {
                    if (charSequence.toString().equals(context.getString(R.string.pr_make_phone_call))) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                        // and does not place the call itself.
                        String phNum = "tel:" + StringUtils.extractOnlyDigit(counselingCenter.getPhone());
                        intent.setData(Uri.parse(phNum));
                        navigator.startActivity(intent);

                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, counselingCenter.getId());
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "counseling_center");
                        firebaseAnalytics.logEvent("counseling_center_call", bundle);
                    } else if (charSequence.toString().equals(context.getString(R.string.pr_visit_homepage))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String homePage = counselingCenter.getHomepage();
                        // Prepend a scheme when the stored homepage has none
                        if (!homePage.toLowerCase().startsWith("http://") && !homePage.toLowerCase().startsWith("https://")) {
                            homePage = "http://" + homePage;
                        }
                        Uri u = Uri.parse(homePage);
                        intent.setData(u);
                        navigator.startActivity(intent);

                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, counselingCenter.getId());
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "counseling_center");
                        firebaseAnalytics.logEvent("counseling_center_hompage", bundle);
                    } else if (charSequence.toString().equals(context.getString(R.string.pr_view_review))) {
                        Intent intent = CounselingCenterReviewListActivity.getIntent(navigator.getContext(), counselingCenter.getId(), counselingCenter.getName());
                        navigator.startActivity(intent);
                    } else if (charSequence.toString().equals(context.getString(R.string.pr_add_review))) {
                        // No stored access token means the user has to sign in first, so a sign-up
                        // prompt replaces the rating dialog. Only the positive answer has a
                        // callback, which opens SignUpActivity.
                        if (preferences.getAccessToken2() == null) {
                            mvvmView.showConfirmDialog(
                                    null,
                                    context.getString(R.string.pr_need_sign_in_desc),
                                    context.getString(R.string.pr_yes),
                                    context.getString(R.string.pr_no),
                                    (dialog, which) -> navigator.startActivity(SignUpActivity.class),
                                    null,
                                    true
                            );
                        } else {
                            Timber.d("add review");
                            mvvmView.showRatingDialog();
                        }
                    }
                }
        );
    }

    @Override
    public void addReview(
            double rating,
            String review
    ) {
        // The token is read again at save time. If it is gone by then, the review is only logged
        // as an error and nothing is sent.
        final PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 == null) {
            Timber.e("accessToken2 is null");
        } else {
            final PRCounselingCenterReview counselingCenterReview = new PRCounselingCenterReview();
            counselingCenterReview.setRating(rating);
            counselingCenterReview.setReview(review);
            // Both dates are set from the device clock at submission; as two separate Date
            // objects, they can differ by a millisecond.
            counselingCenterReview.setCreateDate(new Date());
            counselingCenterReview.setLastModifiedDate(new Date());
            counselingCenterReview.setCounselingCenterId(counselingCenter.getId());

            // The request runs on the io scheduler and its result is delivered on the main thread.
            // The repository update, the toast and the failure handling all therefore run on the
            // UI thread.
            api.addCounselingCenterReview(accessToken2.toString(), counselingCenter.getId(), counselingCenterReview)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            counselingCenter -> {
                                counselingCenterRepository.update(counselingCenter);
                                mvvmView.toast(R.string.pr_write_complete);

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, counselingCenter.getId());
                                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "counseling_center");
                                firebaseAnalytics.logEvent("counseling_center_add_review", bundle);
                            },
                            throwable -> {
                                Timber.e(throwable);
                                mvvmView.onApiFailed(throwable, false);
                            }
            );
        }
    }

    @Override
    public String getName() {
        return counselingCenter != null ? counselingCenter.getName() : null;
    }

    @Override
    public String getAddress() {
        return counselingCenter != null ? counselingCenter.getAddress() : null;
    }

    @Override
    public String getPhone() {
        return counselingCenter != null ? counselingCenter.getPhone() : null;
    }

    @Override
    public String getHomepage() {
        return counselingCenter != null ? counselingCenter.getHomepage() : null;
    }

    @Override
    public boolean getShowHomepage() {
        // Controls homepage visibility: false when no center is set or when its homepage is null
        // or empty.
        return counselingCenter != null ? !TextUtils.isEmpty(counselingCenter.getHomepage()) : false;
    }

    @Override
    public String getAverageRating() {
        // Formats to one decimal place in the default locale, so 4.56 becomes "4.6" and some
        // locales use a comma separator. With no center it returns "0.0".
        return counselingCenter != null ? String.format("%.1f", counselingCenter.getAverageRating()) : "0.0";
    }

    @Override
    public String getRatingCount() {
        // Returns the count as plain decimal text, so 12 becomes "12", and "0" when no center is
        // set.
        return counselingCenter != null ? String.valueOf(counselingCenter.getRatingCount()) : "0";
    }
}
