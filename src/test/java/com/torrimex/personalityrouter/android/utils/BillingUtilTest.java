package com.torrimex.personalityrouter.android.utils;

import android.app.Activity;
import android.app.Application;

import com.android.vending.billing.BillingService;
import com.torrimex.personalityrouter.android.PRPreferences;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingUtilTest {
    private int events;
    private BillingUtil billing;
    private PRPreferences preferences;

    @Subscribe
    public void onEvent(HSEventPurchaseUpdated event) {
        events++;
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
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
    public void unpaidStoreRevokesAndSellsNothing() {
        preferences.setPurchasedAdsFree(true);
        preferences.setPurchasedMmpi2(true);
        billing.setupInAppBilling();
        assertFalse(preferences.isPurchasedAdsFree());
        assertFalse(preferences.isPurchasedMmpi2());
        assertEquals(1, events);

        billing.purchaseMmpi2Item();
        assertFalse(billing.handleActivityResult(6100, Activity.RESULT_OK, null));
        assertTrue(billing.handleActivityResult(BillingUtil.REQ_PURCHASE, Activity.RESULT_OK, null));
        assertFalse(preferences.isPurchasedMmpi2());
        assertEquals(1, events);
    }

    @Test
    public void paidPurchaseIsRecorded() {
        billing.setupInAppBilling();
        BillingService.setStore(sku -> true);
        billing.purchaseAdsFree();
        assertTrue(billing.handleActivityResult(BillingUtil.REQ_PURCHASE, Activity.RESULT_OK, null));
        assertTrue(preferences.isPurchasedAdsFree());
        assertFalse(preferences.isPurchasedMmpi2());
        assertEquals(2, events);
    }
}
