/*
 * setupInAppBilling must run before any purchase. It creates the BillingService, copies the paid
 * state of both SKUs into preferences and posts the update event; until it has run, purchase only
 * logs and returns. Each purchase callback stores a paid result under the SKU bought, posts the
 * event and shows a toast either way. handleActivityResult passes a result on to the service and
 * returns false when none is set up. dispose clears both fields.
 */
package com.torrimex.personalityrouter.android.utils;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.BillingService;
import com.renrofen.android.common.util.UiUtil;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.event.HSEventPurchaseUpdated;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * In-app purchases (ads free, MMPI-2). Records what the store says in PRPreferences, posts
 * HSEventPurchaseUpdated and tells the user how a purchase ended. The one instance is bound to
 * the activity of the latest getInstance.
 */
public class BillingUtil {
    /**
     * Passed to the service with every purchase; handleActivityResult depends on the service to
     * match results against it.
     */
    static final int REQ_PURCHASE = 10001;
    private static final String SKU_ADS_FREE = "ads_free";
    private static final String SKU_MMPI2 = "mmpi2";

    private static BillingUtil instance;

    private Activity activity;
    private BillingService billing;

    private BillingUtil() {}

    /**
     * Each call rebinds the shared instance, so a callback from an earlier purchase shows its
     * toast and reads preferences through the newest activity.
     */
    public static BillingUtil getInstance(Activity activity) {
        if (instance == null) {
            instance = new BillingUtil();
        }
        instance.activity = activity;
        return instance;
    }

    public void setupInAppBilling() {
        billing = new BillingService();
        PRPreferences preferences = PRPreferences.getInstance(activity);
        // Both flags are overwritten with whatever the service reports, whether true or false.
        preferences.setPurchasedAdsFree(billing.isPaid(SKU_ADS_FREE));
        preferences.setPurchasedMmpi2(billing.isPaid(SKU_MMPI2));
        EventBus.getDefault().post(new HSEventPurchaseUpdated());
    }

    public void purchaseAdsFree() {
        purchase(SKU_ADS_FREE);
    }

    public void purchaseMmpi2Item() {
        purchase(SKU_MMPI2);
    }

    private void purchase(String sku) {
        if (billing == null) {
            Timber.e("purchase() - billing is not set up");
            return;
        }
        billing.purchase(sku, REQ_PURCHASE, paid -> {
            Timber.d("purchase() - sku=" + sku + ", paid=" + paid);
            if (paid) {
                PRPreferences preferences = PRPreferences.getInstance(activity);
                // Any SKU other than ads_free counts as MMPI-2; purchase is private, so only the
                // two SKU constants reach it.
                if (SKU_ADS_FREE.equals(sku)) {
                    preferences.setPurchasedAdsFree(true);
                } else {
                    preferences.setPurchasedMmpi2(true);
                }
                EventBus.getDefault().post(new HSEventPurchaseUpdated());
            }
            // The toast is shown whether or not the purchase went through.
            UiUtil.toast(activity, paid ? R.string.pr_purchased_done : R.string.pr_purchase_not_completed);
        });
    }

    /** True only for the result of this helper's own purchase flow. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return billing != null && billing.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * After this, purchase logs and returns and handleActivityResult returns false until setup
     * runs again. The static instance is kept.
     */
    public void dispose() {
        billing = null;
        activity = null;
    }
}
