/*
 * Drives the self-test screen through its bound fragment. It covers paging through questions, the
 * empty-answer guard, the back-out and finish confirms, the result screens, and the score each
 * test type produces. The static helpers share one pattern: tap idles the main looper after each
 * click, so work the screen posts has run before the next check. answerAll chains start, option
 * taps and Next over every question and returns the final confirm. Signed-in runs also check what
 * reaches the test server: the saved score record, and the personality stored on the user.
 */
package com.torrimex.personalityrouter.android.ui.test;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.databinding.FrgTestBinding;
import com.torrimex.personalityrouter.android.manager.PersonalityManager;
import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.torrimex.personalityrouter.android.model.PRQuestion;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestJobsTest;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.ToIntFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TestJobsTest extends AppTest {

    public static FrgTestBinding binding(TestActivity test) {
        // The fragment with id fragment hosts the test; its view holds the binding.
        return DataBindingUtil.getBinding(test.getSupportFragmentManager().findFragmentById(R.id.fragment).getView());
    }

    static String title(TestActivity test) {
        return test.getSupportActionBar().getTitle().toString();
    }

    static void tap(View view) {
        view.performClick();
        // Running the looper's queued work makes click results, such as toasts, titles and
        // dialogs, visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the intro page, picks the given option on every question; returns the finish confirm. */
    public static MaterialDialog answerAll(TestActivity test, ToIntFunction<PRQuestion> option) {
        // The option function returns a child index of the radio group, starting at 0. After the
        // last question, Next brings up the finish confirm, which is returned without being
        // clicked.
        FrgTestBinding b = binding(test);
        tap(b.btnStart);
        for (PRQuestion question : b.getVm().getTest().getQuestions()) {
            tap(b.rgQuestion.getChildAt(option.applyAsInt(question)));
            tap(b.btnNext);
        }
        return latestDialog();
    }

    static TestActivity start(String title, String type) {
        return launch(TestActivity.class, TestActivity.getIntent(RuntimeEnvironment.getApplication(), title, type));
    }

    private static Intent finish(String type, int option) {
        // Uses the type as the title too. After the finish confirm, the next started activity is
        // the result screen, whose intent extras carry the score.
        click(answerAll(start(type, type), q -> option), DialogAction.POSITIVE);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void takeATestPageByPage() {
        TestActivity test = start("DISC Behavior Style", "disc");
        FrgTestBinding b = binding(test);
        assertEquals("DISC Behavior Style", title(test));
        // The intro page shows only the test's description and the start button.
        assertEquals(Arrays.asList("Rate how well each statement fits you.", string(R.string.pr_start)), texts(b.getRoot()));

        tap(b.btnStart);
        // Once started, the title reads "current / total"; this test has 8 questions.
        assertEquals("1 / 8", title(test));
        List<String> page = texts(b.getRoot());
        assertEquals(b.getVm().getTest().getQuestions().get(0).getText(), page.get(0));
        // Each question shows four options, then the previous and next buttons.
        assertEquals(Arrays.asList("Not at all", "A little", "Mostly", "Exactly", string(R.string.pr_prev), string(R.string.pr_next_problem)), page.subList(1, 7));
        tap(b.btnNext);
        // Next without a choice only shows a toast and stays on question 1.
        assertEquals(string(R.string.pr_err_empty_answer), latestToast());
        assertEquals("1 / 8", title(test));
        tap(b.rgQuestion.getChildAt(2));
        tap(b.btnNext);
        assertEquals("2 / 8", title(test));
        // Question 2 starts unchecked, and going back restores question 1's choice, so each
        // question keeps its own answer.
        assertFalse(((RadioButton) b.rgQuestion.getChildAt(2)).isChecked());
        tap(b.btnPrev);
        assertEquals("1 / 8", title(test));
        assertTrue(((RadioButton) b.rgQuestion.getChildAt(2)).isChecked());

        // Back asks for confirmation; the negative button keeps the test open.
        test.onBackPressed();
        assertEquals(string(R.string.pr_terminate_test_confirm), latestDialog().getContentView().getText().toString());
        click(latestDialog(), DialogAction.NEGATIVE);
        assertFalse(test.isFinishing());

        // Type 3 questions get the fourth option and all others the second. That mix yields the S
        // style result checked below.
        MaterialDialog confirm = answerAll(test, q -> q.getType() == 3 ? 3 : 1);
        // On the last question the Next button reads as the finish button.
        assertEquals(string(R.string.pr_finish_exam), b.btnNext.getText().toString());
        assertEquals(string(R.string.pr_see_test_result_confirm), confirm.getContentView().getText().toString());
        click(confirm, DialogAction.POSITIVE);
        assertTrue(test.isFinishing());

        SelfTestResultActivity result = launchNext();
        assertEquals("DISC Behavior Style " + string(R.string.pr_result), result.getSupportActionBar().getTitle().toString());
        assertEquals(Arrays.asList(string(R.string.hs_result_with_type, string(R.string.hs_name_disc_s)),
                string(R.string.hs_result_disc_s_01), string(R.string.hs_result_disc_s_02),
                string(R.string.hs_result_disc_s_03), string(R.string.hs_result_disc_s_04)),
                texts(result.getSupportFragmentManager().findFragmentById(R.id.fragment).getView()));
    }

    @Test
    public void signedInScoreReachesTheServer() {
        signIn("ann@example.com", "Ann");
        // The third option on every question yields a score of 12, which falls in the highest of
        // the three listed bands.
        click(answerAll(start("Stress Check", "stress_normal"), q -> 2), DialogAction.POSITIVE);
        SelfTestResultActivity result = launchNext();
        assertEquals(Arrays.asList(string(R.string.pr_test_score_with_value, 12), "0-5: Low stress.",
                "6-11: Moderate stress; make time to rest.", "12-18: High stress; consider getting support."),
                texts(result.getSupportFragmentManager().findFragmentById(R.id.fragment).getView()));
        // The upload happens in the background, so the test waits until the server holds a record
        // with this user name, title and score.
        waitFor(() -> server.selfTests.stream().anyMatch(t -> t.get("userName").asText().equals("Ann")
                && t.get("testTitle").asText().equals("Stress Check") && t.get("score").asInt() == 12));
    }

    private static MaterialDialog tapMyPersonality(MainActivity main) {
        // The second child of the My Personality row opens the Enneagram prompt.
        tap(((ViewGroup) main.findViewById(R.id.llMyPersonality)).getChildAt(1));
        return latestDialog();
    }

    @Test
    public void signedInEnneagramFromMyPageIsSavedAndShown() {
        signIn("cho@example.com", "Cho");
        MaterialDialog confirm = tapMyPersonality(SelfTestJobsTest.main());
        assertEquals(string(R.string.pr_start_enneagram_test_confirm), confirm.getContentView().getText().toString());
        click(confirm, DialogAction.POSITIVE);
        TestActivity test = launchNext();
        assertEquals(string(R.string.hs_enneagram), title(test));
        // Type 5 questions get the top option and all others the first, so the outcome is
        // personality 5. Confirming saves it: the server's user then reports 5 and an update toast
        // shows.
        confirm = answerAll(test, q -> q.getType() == 5 ? 3 : 0);
        assertEquals(string(R.string.pr_save_test_result_confirm), confirm.getContentView().getText().toString());
        click(confirm, DialogAction.POSITIVE);
        waitFor(test::isFinishing);
        assertEquals(string(R.string.pr_update_complete), latestToast());
        assertEquals(5, app().prApi().getUser(token()).blockingFirst().getPersonality());

        // The viewer opened next shows the user's name, then "name : title" of personality 5.
        EnneagramViewerActivity viewer = launchNext();
        PRPersonality five = PersonalityManager.getPersonalityByNumber(viewer, 5);
        List<String> shown = texts(viewer.getSupportFragmentManager().findFragmentById(R.id.fragment).getView());
        assertEquals(Arrays.asList("Cho", five.getName() + " : " + five.getTitle()), shown.subList(0, 2));
    }

    @Test
    public void guestEnneagramIsShownUnsaved() {
        MaterialDialog confirm = tapMyPersonality(SelfTestJobsTest.main());
        // A guest sees a different prompt and no save confirm. The viewer is launched with
        // personality 2 and the guest name as extras.
        assertEquals(string(R.string.pr_start_enneagram_test_without_login), confirm.getContentView().getText().toString());
        click(confirm, DialogAction.POSITIVE);
        click(answerAll(launchNext(), q -> q.getType() == 2 ? 3 : 0), DialogAction.POSITIVE);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, viewer.getIntExtra(EnneagramViewerActivity.ARG_PERSONALITY, -1));
        assertEquals(string(R.string.pr_guest), viewer.getStringExtra(EnneagramViewerActivity.ARG_USER_NAME));
    }

    @Test
    public void eachTestTypeScoresByItsRule() {
        // Each type has its own rule, so the same option index scores differently; the first
        // option alone already gives 5, 6 and 25 for three of these types.
        assertEquals(5, finish("mind_dignity", 0).getIntExtra(SelfTestResultActivity.ARG_SCORE, -1));
        assertEquals(6, finish("mind_panic_disorder", 0).getIntExtra(SelfTestResultActivity.ARG_SCORE, -1));
        assertEquals(8, finish("depression_adult", 1).getIntExtra(SelfTestResultActivity.ARG_SCORE, -1));
        assertEquals(25, finish("addiction_alcohol", 0).getIntExtra(SelfTestResultActivity.ARG_SCORE, -1));

        // An unknown type shows the generic error toast and finishes the screen at once.
        TestActivity unknown = start("?", "unknown");
        assertEquals(string(R.string.pr_err_unknown), latestToast());
        assertTrue(unknown.isFinishing());
    }
}
