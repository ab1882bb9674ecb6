/*
 * Drives one row of the self-test list: update stores the test and notifies bindings, the getters
 * feed the row's title, description, price and MMPI-2 flag, and onClickSelfTest chooses a flow.
 * Tests of type "mmpi2" pass through an optional sign-in warning to a start-or-buy dialog. Every
 * other type asks for confirmation and then starts the test, either directly for ad-free buyers or
 * after an interstitial ad closes or fails to load. The test field is shared between update and
 * the click path, so update must run before any click.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.ActivityContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRTest;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListViewModel;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;
import com.torrimex.personalityrouter.android.ui.test.TestActivity;
import com.torrimex.personalityrouter.android.utils.AdUtils;
import com.torrimex.personalityrouter.android.utils.BillingUtil;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import javax.inject.Inject;

@PerViewHolder
public class SelfTestViewModel extends BaseViewModel<SelfTestMvvm.View> implements SelfTestMvvm.ViewModel {
    /**
     * Set only by update; the getters check it for null, but onClickSelfTest and showMmpiPopUp
     * read it without a check, so a test must be supplied before the row is clicked.
     */
    private PRTest test;
    /**
     * Kept in a field so onAdLoaded can call show on the same ad object that
     * requestNewInterstitial returned.
     */
    private InterstitialAd interstitialAdMob;
    protected final Context context;
    protected final PRPreferences preferences;
    protected final Navigator navigator;
    protected final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public SelfTestViewModel(@ActivityContext Context context, PRPreferences preferences, Navigator navigator, FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.preferences = preferences;
        this.navigator = navigator;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void update(PRTest test) {
        this.test = test;
        // Notifying after the assignment makes bound getters re-read the new test.
        notifyChange();
    }

    @Override
    public void onClickSelfTest() {
        // Exact, case-sensitive match on "mmpi2", the same check isMmpi2Test uses.
        if (test.getType().equals("mmpi2")) {
            PRAccessToken2 accessToken2 = preferences.getAccessToken2();
            // A stored access token skips the sign-in warning and opens the MMPI-2 dialog
            // directly.
            if (accessToken2!=null){
                showMmpiPopUp();
            } else {
                // Without a stored token the user can go on anyway (positive) or open sign-up
                // (negative); request code REQ_MMPI tags the sign-up result.
                mvvmView.showConfirmDialog(context.getString(R.string.pr_mmpi2_test_title),
                        context.getString(R.string.pr_warning_mmpi_without_login),
                        context.getString(R.string.pr_go_without_login_enneagram_test),
                        context.getString(R.string.pr_sign_in),
                        (materialDialog, dialogAction) -> {
                            showMmpiPopUp();
                        }, (materialDialog, dialogAction) -> {
                            // This branch only starts sign-up; it does not open the MMPI-2 dialog
                            // afterwards.
                            navigator.startActivityForResult(SignUpActivity.class, SelfTestListViewModel.REQ_MMPI);
                        }, true);
            }
        } else {
            // No title, and the message is the localized template filled with the test title; No
            // has no callback attached.
            mvvmView.showConfirmDialog(null,
                    String.format(context.getString(R.string.pr_start_test_confirm_with_value), test.getTitle()),
                    context.getString(R.string.pr_yes),
                    context.getString(R.string.pr_no),
                    (materialDialog, dialogAction) -> {
                        // Ad-free buyers skip the interstitial and start the test at once.
                        if (preferences.isPurchasedAdsFree()) {
                            Intent intent = TestActivity.getIntent(navigator.getContext(), test.getTitle(), test.getType());
                            navigator.startActivity(intent);
                        } else {
                            // The progress bar stays up until one of the three ad callbacks hides
                            // it.
                            mvvmView.showProgressBar(R.string.hs_loading_ad);
                            interstitialAdMob = AdUtils.getInstance().requestNewInterstitial(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    mvvmView.hideProgressBar();
                                    // The test is not started here; it starts only in onAdClosed,
                                    // once the user dismisses the ad.
                                    interstitialAdMob.show();
                                }

                                @Override
                                public void onAdClosed() {
                                    mvvmView.hideProgressBar();
                                    Intent intent = TestActivity.getIntent(navigator.getContext(), test.getTitle(), test.getType());
                                    navigator.startActivity(intent);
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    // A failed ad still lets the user into the test, and the
                                    // failure is then logged to analytics as "ad_load_failed" with
                                    // the test title.
                                    mvvmView.hideProgressBar();
                                    Intent intent = TestActivity.getIntent(navigator.getContext(), test.getTitle(), test.getType());
                                    navigator.startActivity(intent);

                                    Bundle params = new Bundle();
                                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, test.getTitle());
                                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ads");
                                    firebaseAnalytics.logEvent("ad_load_failed", params);
                                }
                            });
                        }
                    },
                    null, true);
        }

    }

    /**
     * Builds the MMPI-2 dialog from the purchase flag: purchased users see the purchased text and
     * Yes, which starts the test; others see the not-purchased text and Buy, which starts the
     * in-app purchase. Cancel has no callback.
     */
    private void showMmpiPopUp() {
        String desc;
        desc = preferences.isPurchasedMmpi2() ?
                context.getString(R.string.pr_mmpi2_test_desc_long_purchased) :
                context.getString(R.string.pr_mmpi2_test_desc_long_not_purchased);

        String positiveString = preferences.isPurchasedMmpi2() ?
                context.getString(R.string.pr_yes) :
                context.getString(R.string.pr_buy);

        MaterialDialog.SingleButtonCallback positiveCallback;
        if (preferences.isPurchasedMmpi2()) {
            positiveCallback = (materialDialog, dialogAction) -> {
                Intent intent = TestActivity.getIntent(navigator.getContext(), test.getTitle(), test.getType());
                navigator.startActivity(intent);
            };
        } else {
            // The cast relies on the injected context being an Activity, which the
            // activity-context qualifier on the constructor supplies.
            positiveCallback = (materialDialog, dialogAction) -> BillingUtil.getInstance((Activity) context).purchaseMmpi2Item();
        }

        mvvmView.showConfirmDialog(context.getString(R.string.pr_mmpi2_test_title),
                desc,
                positiveString,
                context.getString(R.string.pr_cancel),
                positiveCallback,
                    null,
                true);
    }

    ///////////////// binding functions
    @Override
    public boolean isMmpi2Test() {
        // Returns false until update supplies a test, so the row can bind before data arrives.
        if (test != null) return test.getType().equals("mmpi2");
        else return false;
    }

    @Override
    public String getTitle() {
        // Returns an empty title before update rather than null.
        if (test != null) return test.getTitle();
        else return "";
    }

    @Override
    public String getDescription() {
        // Same rule as getTitle: an empty description before update.
        if (test != null) return test.getDescription();
        else return "";
    }

    @Override
    public String getPrice() {

        // The price ignores the test: every row shows either the purchased text or the MMPI-2
        // price, depending only on the MMPI-2 purchase flag.
        return preferences.isPurchasedMmpi2() ? context.getString(R.string.pr_purchased_done) : context.getString(R.string.pr_mmpi2_test_price);
    }
}
