/*
 * Tests the main screen's tabs, floating button and drawer. Each test starts with first run
 * already recorded, opens MainActivity at a given tab, and reads started activities from the
 * application shadow. The floating button's icon and visibility depend on the tab; on tab 1 they
 * also depend on the user's phone and contact-sync settings. Tab 3 shows its description dialog
 * only once. The drawer tests cover the summary screen, a mail chooser, a share intent, the
 * version toast, saving push settings, and remove-ads without a purchase.
 */
package com.torrimex.personalityrouter.android.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryActivity;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainJobsTest extends AppTest {

    /**
     * Set by open, and read by every helper below, so each test calls open first.
     */
    private MainActivity main;

    @Before
    public void notFirstRun() {
        // Marks first run as done so the main screen opens directly.
        app().preferences().setFirstRun(false);
    }

    private void open(int index) {
        main = launch(MainActivity.class, MainActivity.getIntent(RuntimeEnvironment.getApplication(), index));
    }

    private FloatingActionButton fab() {
        // The floating button is taken as the last child of the pager's parent, so the child order
        // in that layout matters.
        ViewGroup coordinator = (ViewGroup) main.findViewById(R.id.pager).getParent();
        return (FloatingActionButton) coordinator.getChildAt(coordinator.getChildCount() - 1);
    }

    private void select(int tab) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(tab);
        // A waitFor on a constant true gives the page change a turn to settle before the button is
        // checked.
        waitFor(() -> true);
    }

    private void drawer(int item) {
        ((NavigationView) main.findViewById(R.id.navView)).getMenu().performIdentifierAction(item, 0);
        waitFor(() -> true);
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void assertFab(int icon) {
        // An icon of 0 means the button must be hidden. Otherwise the button must be visible and
        // built from that drawable resource.
        assertEquals(icon != 0, fab().getVisibility() == View.VISIBLE);
        if (icon != 0) {
            assertEquals(icon, shadowOf(fab().getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tabFromTheIntentAndEachTabsButton() {
        signIn("main@example.com", "Main");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        open(2);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        assertFab(R.drawable.ic_edit_white);
        fab().performClick();
        Intent composer = next();
        assertEquals(FeedComposerActivity.class.getName(), composer.getComponent().getClassName());
        // Tab 2's button opens the composer with an empty feed type; tab 3's button below opens it
        // with "my_tip".
        assertEquals("", composer.getStringExtra(FeedComposerActivity.ARG_FEED_TYPE));

        select(0);
        assertFab(0);
        select(1);
        assertFab(0);
        // Tab 1 gets its settings button only after a user with a phone number and contact sync
        // enabled is stored in the repository.
        app().userRepository().update(app().prApi().updateUser(token(),
                Map.of("phone", "01012345678", "enabled_contact_sync", "true")).blockingFirst());
        waitFor(() -> true);
        assertFab(R.drawable.ic_settings_white);
        fab().performClick();
        assertTrue(latestDialog().isShowing());

        // Tab 3 shows its description dialog the first time. After confirming it, switching away
        // and back does not show the dialog again.
        select(3);
        assertEquals(string(R.string.pr_my_tips_description), latestDialog().getContentView().getText().toString());
        click(latestDialog(), DialogAction.POSITIVE);
        select(2);
        select(3);
        assertFalse(latestDialog().isShowing());
        fab().performClick();
        assertEquals("my_tip", next().getStringExtra(FeedComposerActivity.ARG_FEED_TYPE));
    }

    @Test
    public void drawerItems() {
        open(0);
        drawer(R.id.nav_enneagram);
        assertEquals(EnneagramSummaryActivity.class.getName(), next().getComponent().getClassName());
        drawer(R.id.nav_report);
        // The report item starts a chooser whose wrapped intent is a SENDTO mail intent.
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        drawer(R.id.nav_share);
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(string(R.string.pr_recommend_app_desc)));
        drawer(R.id.nav_version);
        // The version item shows the version name in a toast.
        assertEquals("1.0", latestToast());
    }

    @Test
    public void pushSettingsAreKept() {
        open(0);
        drawer(R.id.nav_push);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking the sound row toggles its checkbox, and the positive button saves all three
        // settings. Only sound ends up false.
        dialog.findViewById(R.id.ll_sound).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertTrue(app().preferences().getPushEnable());
        assertFalse(app().preferences().getSoundEnable());
        assertTrue(app().preferences().getVibrateEnable());

        drawer(R.id.nav_push);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog reopens with the saved sound state.
        assertFalse(((CheckBox) dialog.findViewById(R.id.cb_sound)).isChecked());
        dialog.findViewById(R.id.ll_push).performClick();
        dialog.findViewById(R.id.ll_vibrate).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertFalse(app().preferences().getPushEnable());
        assertTrue(app().preferences().getVibrateEnable());
    }

    @Test
    public void removeAdsUnpaidKeepsTheAds() {
        open(0);
        drawer(R.id.nav_remove_ads);
        // Without a completed purchase, a toast reports it and the ads-free flag stays false.
        assertEquals(string(R.string.pr_purchase_not_completed), latestToast());
        assertFalse(app().preferences().isPurchasedAdsFree());
    }
}
