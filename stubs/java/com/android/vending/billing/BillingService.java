// Stands in for the Play Store's in-app billing, which has no service off a device. It answers
// unpaid: its only store owns nothing and sells nothing; only a test may hand it another store.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class BillingService {

    /** What the store answers for a product: paid for, or not. */
    public interface Store {
        boolean isPaid(String sku);
    }

    public interface PurchaseListener {
        void onPurchaseFinished(boolean paid);
    }

    private static Store store = sku -> false;

    private int requestCode = -1;
    private String sku;
    private PurchaseListener listener;

    public static void setStore(Store paidStore) {
        store = paidStore;
    }

    public boolean isPaid(String sku) {
        return store.isPaid(sku);
    }

    /** Opens the store's purchase flow; the store answers later on the main looper, as the activity result for requestCode. */
    public void purchase(String sku, int requestCode, PurchaseListener listener) {
        this.sku = sku;
        this.requestCode = requestCode;
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> handleActivityResult(requestCode,
                store.isPaid(sku) ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null));
    }

    /** True when the result belongs to the open purchase flow, which it then ends. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return false;
        }
        this.requestCode = -1;
        listener.onPurchaseFinished(resultCode == Activity.RESULT_OK && store.isPaid(sku));
        return true;
    }
}
