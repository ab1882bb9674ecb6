/*
 * Checks BillingUtil against the billing stub's switchable store. With an unpaid store, setup
 * clears both stored purchase flags and posts one update event. A result under an unrelated
 * request code is not claimed. A purchase the store reports as paid is recorded, toasted, and
 * posts a second event. The test counts HSEventPurchaseUpdated posts on the default EventBus.
 * tearDown unregisters it and puts back the unpaid store, since the store is static and would
 * otherwise carry over into later tests.
 */
package com.torrimex.personalityrouter.android.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.vending.billing.BillingService;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.event.HSEventPurchaseUpdated;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingUtilTest {
    /**
     * JUnit makes a new instance per test method, so the count starts at 0 in each test.
     */
    private int events;
    private BillingUtil billing;
    private PRPreferences preferences;
    private Activity activity;

    @Subscribe
    public void onEvent(HSEventPurchaseUpdated event) {
        events++;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).create().get();
        preferences = PRPreferences.getInstance(activity);
        billing = BillingUtil.getInstance(activity);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        BillingService.setStore(sku -> false);
    }

    @Test
    public void unpaidStoreRevokesAndOtherResultsPassOn() {
        preferences.setPurchasedAdsFree(true);
        preferences.setPurchasedMmpi2(true);
        billing.setupInAppBilling();
        assertFalse(preferences.isPurchasedAdsFree());
        assertFalse(preferences.isPurchasedMmpi2());
        // Setup posts exactly one update, even though it cleared two flags.
        assertEquals(1, events);
        billing.purchaseMmpi2Item();
        // A result with this request code is not claimed by the open purchase flow, so it is
        // passed on as unhandled.
        assertFalse(billing.handleActivityResult(6100, Activity.RESULT_OK, null));
    }

    @Test
    public void paidPurchaseIsRecorded() {
        billing.setupInAppBilling();
        // The store turns paid only after setup, so setup still sees nothing owned.
        BillingService.setStore(sku -> true);
        billing.purchaseAdsFree();
        // The stub answers the purchase through the main looper, so the looper must run before
        // anything is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.pr_purchased_done), ShadowToast.getTextOfLatestToast());
        assertTrue(preferences.isPurchasedAdsFree());
        // Only the item actually bought is recorded, even though the store now reports every
        // product as paid. The two events are one from setup and one from this purchase.
        assertFalse(preferences.isPurchasedMmpi2());
        assertEquals(2, events);
    }
}
