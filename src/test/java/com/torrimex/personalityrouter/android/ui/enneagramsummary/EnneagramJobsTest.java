/*
 * Walks the enneagram screens in Robolectric. On first run, the splash screen leads through the
 * main screen to the summary. The summary's nine-type dialog opens the viewer for the tapped type,
 * and backing out clears the first-run flag. The second test renders one type in the viewer,
 * compares every text against the personality's fields in display order, opens the three situation
 * dialogs, and checks that type 0 is rejected. The helpers read the fragment in R.id.fragment and
 * click by visible text, then drain the main looper so that posted work runs before the
 * assertions.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.manager.PersonalityManager;
import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EnneagramJobsTest extends AppTest {

    /**
     * Takes the next intent the application was asked to start. Each call consumes one, so the
     * calls must follow the order in which activities were started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the view of the fragment hosted in R.id.fragment, where both screens here put their
     * content.
     */
    private static View shown(android.support.v7.app.AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
    }

    /**
     * Clicks every touchable TextView whose text matches exactly. Duplicates are all clicked, and
     * no match clicks nothing without failing. Idling the main looper afterwards runs whatever the
     * click posted, such as a dialog.
     */
    private static void tap(View root, String text) {
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                v.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void introductionOnFirstRunListsTheTypesAndBackEndsTheFirstRun() {
        // The package's launch intent starts the splash screen, which here opens the main screen
        // and then the summary. The two launchNext calls must take them in that order.
        launch(SplashActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        MainActivity main = launchNext();
        EnneagramSummaryActivity summary = launchNext();
        assertEquals(Arrays.asList(string(R.string.pr_enneagram_summary), string(R.string.pr_view_each_personality)), texts(shown(summary)));

        tap(shown(summary), string(R.string.pr_view_each_personality));
        MaterialDialog types = latestDialog();
        RecyclerView rows = types.getRecyclerView();
        // There is one row per type. Row 0 shows type 1's name and title, so row index i is type i
        // + 1.
        assertEquals(9, rows.getAdapter().getItemCount());
        PRPersonality one = PersonalityManager.getPersonalityByNumber(main, 1);
        assertEquals(Arrays.asList(one.getName(), one.getTitle()), texts(rows.getChildAt(0)));
        // Clicking row 2 therefore selects type 3, which the viewer intent must carry, and the
        // click also closes the dialog.
        rows.getChildAt(2).performClick();
        assertFalse(types.isShowing());
        Intent viewer = nextStarted();
        assertEquals(3, viewer.getIntExtra(EnneagramViewerActivity.ARG_PERSONALITY, -1));
        assertEquals("", viewer.getStringExtra(EnneagramViewerActivity.ARG_USER_NAME));

        // Backing out of the summary finishes it and records that the first run is over. After
        // that, the drawer item still opens the summary as an ordinary launch.
        summary.onBackPressed();
        assertTrue(summary.isFinishing());
        assertFalse(app().preferences().isFirstRun());

        NavigationView nav = main.findViewById(R.id.navView);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_enneagram));
        assertEquals(EnneagramSummaryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void oneTypeInDetailWithItsDialogs() {
        EnneagramViewerActivity viewer = launch(EnneagramViewerActivity.class,
                EnneagramViewerActivity.getIntent(RuntimeEnvironment.getApplication(), 3, "", ""));
        PRPersonality p = PersonalityManager.getPersonalityByNumber(viewer, 3);
        // The expected texts follow screen order: the heading "name : title", the keywords, the
        // description, then each labelled section followed by its items. The boss, company and
        // lover labels stand alone because their lists appear only in dialogs.
        List<String> expected = new ArrayList<>(Arrays.asList(p.getName() + " : " + p.getTitle()));
        expected.addAll(p.getKeywords());
        expected.addAll(Arrays.asList(p.getDescription(), string(R.string.pr_fear), p.getFear(), string(R.string.pr_desire),
                p.getDesire(), string(R.string.pr_twist), p.getTwist(), string(R.string.pr_obsessions)));
        expected.addAll(p.getObssesions());
        expected.add(string(R.string.pr_strengths));
        expected.addAll(p.getStrengthes());
        expected.add(string(R.string.pr_weaknesses));
        expected.addAll(p.getWeaknesses());
        expected.add(string(R.string.pr_good_mood));
        expected.addAll(p.getGoodMood());
        expected.add(string(R.string.pr_bad_mood));
        expected.addAll(p.getBadMood());
        expected.add(string(R.string.pr_how_to_close));
        expected.addAll(p.getHowToClose());
        expected.addAll(Arrays.asList(string(R.string.pr_how_to_treat), string(R.string.pr_if_boss),
                string(R.string.pr_if_company), string(R.string.pr_if_lover), string(R.string.pr_advices)));
        expected.addAll(p.getAdvices());
        assertEquals(expected, texts(shown(viewer)));

        // The three lists line up with the three button labels by index, so button i's dialog must
        // list lists.get(i).
        List<List<String>> lists = Arrays.asList(p.getIfBoss(), p.getIfCompany(), p.getIfLover());
        int[] buttons = {R.string.pr_if_boss, R.string.pr_if_company, R.string.pr_if_lover};
        for (int i = 0; i < 3; i++) {
            tap(shown(viewer), string(buttons[i]));
            MaterialDialog dialog = latestDialog();
            // Dialog items are CharSequences, so they are turned into strings before being
            // compared with the model's list.
            assertEquals(lists.get(i), Arrays.asList(dialog.getItems().stream().map(CharSequence::toString).toArray()));
            click(dialog, DialogAction.POSITIVE);
            assertFalse(dialog.isShowing());
        }

        // Type number 0 has no personality, so the viewer shows the load-error toast and finishes.
        EnneagramViewerActivity none = launch(EnneagramViewerActivity.class,
                EnneagramViewerActivity.getIntent(RuntimeEnvironment.getApplication(), 0, "", ""));
        assertEquals(string(R.string.pr_err_cannot_load_user_info), latestToast());
        assertTrue(none.isFinishing());
    }
}
