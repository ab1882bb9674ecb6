/*
 * Drives the My tips tab end to end through the UI under Robolectric: it seeds posts on the fake
 * server, opens MainActivity on that tab, then checks listing, search and writing a tip. The first
 * visit to the tab shows a description dialog that must be dismissed before the list can be
 * reached. The write button needs a sign-in before the composer opens, so the steps must run in
 * this order.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.ui.FeedAppTest;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerActivity;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerFragment;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.main.MainViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTipJobsTest extends FeedAppTest {

    @Test
    public void browseAndSearchTipsThenWriteOneFromTheTipsButtonAfterSigningIn() {
        String gus = tokenOf("gus@tips.test");
        // Two my_tip posts and one post on another board. Sunny days is posted last, so a
        // newest-first list puts it above Rainy days, and the love post must be filtered out.
        post(gus, "my_tip", "Rainy days");
        post(gus, "my_tip", "Sunny days");
        post(gus, "love", "Not a tip");
        MainActivity main = launch(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication(), MainViewModel.POS_MY_TIP_LIST));
        // Drops the activities started while launching, so the launchNext calls below get the
        // screens opened by the button clicks.
        shadowOf(main).clearNextStartedActivities();
        assertEquals(string(R.string.pr_my_tips_description), latestDialog().getContentView().getText().toString());
        click(latestDialog(), DialogAction.POSITIVE);
        View tab = fragment(main, MyTipListFragment.class).getView();
        waitFor(() -> texts(tab).contains("Rainy days"));
        assertTrue(texts(tab).indexOf("Sunny days") < texts(tab).indexOf("Rainy days"));
        assertFalse(texts(tab).contains("Not a tip"));
        // Searching for "rain" must keep Rainy days and drop Sunny days.
        find(tab, EditText.class).setText("rain");
        find(tab, ImageButton.class).performClick();
        waitFor(() -> texts(tab).contains("Rainy days") && !texts(tab).contains("Sunny days"));

        // No one is signed in here, so the button asks first; confirming leads to the sign-up
        // screen, which signUpOn completes before the composer starts.
        find(main.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        click(latestDialog(), DialogAction.POSITIVE);
        signUpOn(launchNext(), main, "hal@tips.test");
        FeedComposerActivity composer = launchNext();
        assertEquals(string(R.string.pr_write_my_tips), composer.getSupportActionBar().getTitle());
        assertEquals(View.GONE, find(composer.getWindow().getDecorView(), Spinner.class).getVisibility());
        // The first field is the title and the second the body, as the server check of getTitle
        // below confirms.
        List<EditText> fields = findAll(composer.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("rain boots");
        fields.get(1).setText("Keep them by the door");
        fragment(composer, FeedComposerFragment.class).onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        click(latestDialog(), DialogAction.POSITIVE);
        waitFor(composer::isFinishing);
        // token() now belongs to the newly signed-up user, so the first item in that user's feed
        // is the tip just saved.
        PRFeed tip = app().prApi().getFeedList(token(), 0, "", "", "").blockingFirst().get(0);
        assertEquals(Arrays.asList("rain boots", "my_tip"), Arrays.asList(tip.getTitle(), tip.getBoardType()));
        waitFor(() -> texts(tab).contains("rain boots"));

        // Now that a user is signed in, the button opens the composer at once with no dialog in
        // between.
        find(main.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        assertEquals(string(R.string.pr_write_my_tips), ((FeedComposerActivity) launchNext()).getSupportActionBar().getTitle());
    }
}
