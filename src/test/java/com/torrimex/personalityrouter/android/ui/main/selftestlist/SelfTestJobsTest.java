/*
 * Tests the Self tests tab: which tests the list offers, and what tapping a row does for a free
 * test, an ads-free buyer, an unpaid MMPI-2 and a signed-out user. main and tap are public so that
 * other tests can reach the tab the same way. The store set through BillingService decides what
 * counts as bought, so it is reset after each test.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.vending.billing.BillingService;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.databinding.FrgSignUpBinding;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;
import com.torrimex.personalityrouter.android.ui.splash.SplashActivity;
import com.torrimex.personalityrouter.android.ui.test.TestActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelfTestJobsTest extends AppTest {

    @After
    public void sellNothing() {
        // BillingService.setStore is static, so a store set by one test would leak into later
        // ones; this puts back a store that sells no SKU.
        BillingService.setStore(sku -> false);
    }

    /**
     * Starts the app the way the launcher would, through SplashActivity, and returns the activity
     * the splash starts next as MainActivity; the first-run flag is cleared before launch.
     */
    public static MainActivity main() {
        app().preferences().setFirstRun(false);
        launch(SplashActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        return launchNext();
    }

    /** On the Self tests tab, taps the card of the list's row and returns the dialog it opens. */
    public static MaterialDialog tap(MainActivity main, int row) {
        ViewPager pager = main.findViewById(R.id.pager);
        // Self tests is the pager's last page. The rows used in these tests are 0 for MMPI-2, 1
        // for DISC and 2 for the adult depression test.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        // Runs pending main-thread work so the page switch and the list layout finish before a row
        // is clicked; otherwise getChildAt could return null.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) main.findViewById(R.id.rvSelfTestList)).getChildAt(row).performClick();
        return latestDialog();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether the ad's loading progress was shown and is gone. */
    private static boolean adLoadingShownAndDone() {
        // Looks only at the first MaterialDialog whose text is the ad-loading message: true if it
        // was dismissed, false if it is still showing or never appeared.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MaterialDialog && string(R.string.hs_loading_ad).equals(((MaterialDialog) d).getContentView().getText().toString())) {
                return !d.isShowing();
            }
        }
        return false;
    }

    @Test
    public void listShowsEveryTestButTheEnneagramWithTheMmpi2Price() {
        RecyclerView list = main().findViewById(R.id.rvSelfTestList);
        List<String> texts = texts(list);
        // The MMPI-2 row comes first, with its price right after its name; the DISC name is the
        // fourth text in the list.
        assertEquals(Arrays.asList("MMPI-2", string(R.string.pr_mmpi2_test_price)), texts.subList(0, 2));
        assertEquals("DISC Behavior Style", texts.get(3));
        assertFalse(texts.contains("Enneagram"));
        // Eleven rows in all, and none of them is the Enneagram.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void freeTestStartsAfterConfirmAndTheAd() {
        MainActivity main = main();
        MaterialDialog confirm = tap(main, 1);
        assertEquals(string(R.string.pr_start_test_confirm_with_value, "DISC Behavior Style"), confirm.getContentView().getText().toString());
        click(confirm, DialogAction.NEGATIVE);
        // Declining must start nothing.
        assertNull(nextStarted());

        click(tap(main, 1), DialogAction.POSITIVE);
        // A free test without ads_free shows the ad-loading dialog and closes it before
        // TestActivity starts with TYPE "disc".
        assertTrue(adLoadingShownAndDone());
        Intent test = nextStarted();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("disc", test.getStringExtra("TYPE"));
    }

    @Test
    public void adsFreeStartsTheTestAtOnce() {
        // The store reports only the ads_free SKU as bought, so no ad is loaded and row 2 starts
        // its test straight away.
        BillingService.setStore("ads_free"::equals);
        click(tap(main(), 2), DialogAction.POSITIVE);
        assertFalse(adLoadingShownAndDone());
        assertEquals("depression_adult", nextStarted().getStringExtra("TYPE"));
    }

    @Test
    public void unpaidMmpi2OffersBuyAndStartsNoTest() {
        signIn("ann@example.com", "Ann");
        MainActivity main = main();
        MaterialDialog popup = tap(main, 0);
        assertEquals(string(R.string.pr_mmpi2_test_desc_long_not_purchased), popup.getContentView().getText().toString());
        assertEquals(string(R.string.pr_buy), popup.getActionButton(DialogAction.POSITIVE).getText().toString());
        // Pressing Buy must leave the MMPI-2 unpurchased in preferences and start no activity.
        click(popup, DialogAction.POSITIVE);
        // The store answers the purchase, and it sells nothing.
        waitFor(() -> string(R.string.pr_purchase_not_completed).equals(latestToast()));
        assertFalse(app().preferences().isPurchasedMmpi2());
        assertNull(nextStarted());
    }

    @Test
    public void signedOutMmpi2SignsInFirstAndReturnsToThePopup() {
        MainActivity main = main();
        MaterialDialog warning = tap(main, 0);
        assertEquals(string(R.string.pr_warning_mmpi_without_login), warning.getContentView().getText().toString());
        // Without a sign-in, the warning's negative button leads to sign-up. The intent is only
        // peeked, not consumed, so launchNext still builds SignUpActivity from it and returnResult
        // can later hand the result back to main.
        click(warning, DialogAction.NEGATIVE);
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        SignUpActivity signUp = launchNext();
        FrgSignUpBinding b = DataBindingUtil.getBinding(signUp.getSupportFragmentManager().findFragmentById(R.id.fragment).getView());
        b.btnToggle.performClick();
        b.etEmail.setText("bob@example.com");
        b.etUserName.setText("Bob");
        b.etPassword.setText("secret1");
        b.btnSignUpOrSignIn.performClick();
        waitFor(signUp::isFinishing);

        // Delivering the sign-up result to main reopens the MMPI-2 popup, now in its not-purchased
        // form.
        returnResult(signUp, main, started);
        MaterialDialog popup = latestDialog();
        assertEquals(string(R.string.pr_mmpi2_test_desc_long_not_purchased), popup.getContentView().getText().toString());
        assertTrue(popup.isShowing());
    }
}
