/*
 * Tests the MMPI-2 flow: buying and taking the test, the pages of the result screen, and the list
 * of past results. A paid run goes from the Self tests tab through TestActivity to
 * Mmpi2ResultActivity, which receives the answers as a string extra and saves them to the server.
 * The history screen reopens saved results without saving them again. Answer strings are built
 * with all, and the static store is reset after each test as in SelfTestJobsTest.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.vending.billing.BillingService;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.databinding.FrgMmpi2ResultDetailBinding;
import com.torrimex.personalityrouter.android.databinding.FrgTestBinding;
import com.torrimex.personalityrouter.android.model.PRQuestion;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestJobsTest;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListActivity;
import com.torrimex.personalityrouter.android.ui.test.TestActivity;
import com.torrimex.personalityrouter.android.ui.test.TestJobsTest;
import com.renrofen.android.common.util.StringUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class Mmpi2JobsTest extends AppTest {

    @After
    public void sellNothing() {
        // Restores a store that sells nothing, since the first test sets one that sells every SKU.
        BillingService.setStore(sku -> false);
    }

    private static String all(String answer) {
        // Builds 567 NUL characters and replaces each one with answer, so all("T") is 567 T's and
        // all("TF?") is 1701 characters cycling through TF?.
        return new String(new char[567]).replace("\0", answer);
    }

    private static List<PRMmpiHistory> serverHistory() {
        // Reads the history from the server's copy of the signed-in user, not from the local
        // database.
        return app().prApi().getUser(token()).blockingFirst().getMmpiHistory();
    }

    private static List<String> row(ViewGroup table, int row) {
        // Returns the texts of one row view inside a result table.
        return texts(table.getChildAt(row));
    }

    @Test
    public void paidMmpi2TakesGenderAndAnswersThenSavesTheResult() {
        // Every SKU counts as bought, so the list shows the purchased label in place of the MMPI-2
        // price and the popup offers the test itself.
        BillingService.setStore(sku -> true);
        signIn("dan@example.com", "Dan");
        MainActivity main = SelfTestJobsTest.main();
        assertEquals(string(R.string.pr_purchased_done), texts(main.findViewById(R.id.rvSelfTestList)).get(1));
        MaterialDialog popup = SelfTestJobsTest.tap(main, 0);
        assertEquals(string(R.string.pr_mmpi2_test_desc_long_purchased), popup.getContentView().getText().toString());
        click(popup, DialogAction.POSITIVE);

        TestActivity test = launchNext();
        FrgTestBinding b = TestJobsTest.binding(test);
        assertEquals(Arrays.asList("Answer True or False for each statement.", "Choose Cannot say only when you cannot decide.",
                "Select your gender first.", string(R.string.pr_gender), string(R.string.pr_male), string(R.string.pr_female),
                string(R.string.pr_start)), texts(b.getRoot()));
        // Starting before choosing a gender is refused with the empty-gender toast.
        b.btnStart.performClick();
        assertEquals(string(R.string.pr_err_empty_gender), latestToast());
        b.rbMale.performClick();
        List<PRQuestion> questions = b.getVm().getTest().getQuestions();
        assertEquals(Arrays.asList("True", "False", "Cannot say"), b.getVm().getOptions());
        // Question i gets option i mod 3, so the answers cycle through True, False and Cannot say;
        // the first 48 characters of the answer string must therefore read TF? sixteen times.
        click(TestJobsTest.answerAll(test, q -> questions.indexOf(q) % 3), DialogAction.POSITIVE);

        Mmpi2ResultActivity result = launchNext();
        String answers = result.getIntent().getStringExtra(Mmpi2ResultActivity.ARG_ANSWERS);
        assertEquals(567, answers.length());
        assertTrue(answers.startsWith(all("TF?").substring(0, 48)));
        // Choosing male passes gender 0 to the result screen.
        assertEquals(0, result.getIntent().getIntExtra(Mmpi2ResultActivity.ARG_GENDER, -1));

        // The result screen saves the paid result to the server. Afterwards the local history
        // table is empty and the local user holds exactly one history entry.
        waitFor(() -> serverHistory().size() == 1);
        PRMmpiHistory saved = serverHistory().get(0);
        assertEquals(answers, saved.getAnswer());
        assertTrue(saved.getPaid());
        waitFor(() -> app().mmpi2HistoryRepository().findAll(new BaseRealmSpecification.Builder<>(PRMmpiHistory.class).build()).isEmpty());
        assertEquals(1, app().userRepository().findOne(new BaseRealmSpecification.Builder<>(PRUser.class)
                .equalTo("email", "dan@example.com").build()).getMmpiHistory().size());
    }

    @Test
    public void resultPagesShowChartTableAndInterpretations() {
        Mmpi2ResultActivity result = launch(Mmpi2ResultActivity.class,
                Mmpi2ResultActivity.getIntent(RuntimeEnvironment.getApplication(), all("T"), 0, true));
        assertEquals(string(R.string.pr_mmpi2_test_result), result.getSupportActionBar().getTitle().toString());
        // The subtitle shows the profile elevation for an all-T answer set; the same value appears
        // below in the history row of the all-T result.
        assertEquals("Profile Elevation : 85.38", result.getSupportActionBar().getSubtitle().toString());
        ViewPager pager = result.findViewById(R.id.pager);
        assertEquals(string(R.string.pr_mmpi2_tab_title_06), pager.getAdapter().getPageTitle(5).toString());

        // Page 0 holds the validity scales: scale names in table row 0, T-scores in row 2, and an
        // interpretation list that begins with VRIN.
        FrgMmpi2ResultDetailBinding validity = DataBindingUtil.getBinding(((Mmpi2ResultPagerAdapter) pager.getAdapter()).getFragments(0).getView());
        assertEquals(Arrays.asList("VRIN", "TRIN", "F", "Fb", "Fp", "L", "K", "S"), row(validity.llTable, 0));
        assertEquals(Arrays.asList(string(R.string.pr_tscore), "40", "90T"), row(validity.llTable, 2).subList(0, 3));
        assertEquals(Arrays.asList("VRIN", string(R.string.hs_vtrin_desc)), texts(validity.llInterpretations).subList(0, 2));
        assertEquals(View.VISIBLE, validity.chart.getVisibility());

        // Page 1 holds the clinical scales, with raw scores in table row 1.
        FrgMmpi2ResultDetailBinding clinical = DataBindingUtil.getBinding(((Mmpi2ResultPagerAdapter) pager.getAdapter()).getFragments(1).getView());
        assertEquals(Arrays.asList("Hs", "D", "Hy", "Pd", "Mf(M)"), row(clinical.llTable, 0).subList(0, 5));
        assertEquals(Arrays.asList(string(R.string.pr_rawscore), "2", "4"), row(clinical.llTable, 1).subList(0, 3));
        assertTrue(app().mmpi2HistoryRepository().findAll(new BaseRealmSpecification.Builder<>(PRMmpiHistory.class).build()).isEmpty());

        Mmpi2ResultActivity invalid = launch(Mmpi2ResultActivity.class,
                Mmpi2ResultActivity.getIntent(RuntimeEnvironment.getApplication(), "TF", 0, true));
        assertEquals("user answers count is not valid", latestToast());
        assertTrue(invalid.isFinishing());
    }

    @Test
    public void historyListsPastResultsNewestFirstAndReopensOne() {
        signIn("eve@example.com", "Eve");
        // Seeds two results on the server: the first all T for gender 0 at time 1000000, the
        // second all F for gender 1 at time 2000000.
        for (int i = 1; i <= 2; i++) {
            PRMmpiHistory h = new PRMmpiHistory();
            h.setAnswer(all(i == 1 ? "T" : "F"));
            h.setDate(i * 1000000L);
            h.setGender(i - 1);
            app().prApi().addMmpi2Result(token(), h).blockingFirst();
        }
        MainActivity main = SelfTestJobsTest.main();
        // Waits until the local user record holds both results before opening the history screen.
        waitFor(() -> app().userRepository().findOne(new BaseRealmSpecification.Builder<>(PRUser.class)
                .equalTo("email", "eve@example.com").build()).getMmpiHistory().size() == 2);
        // Clicks every touchable view in the pager whose texts include the history label, which
        // opens Mmpi2HistoryListActivity.
        for (View v : main.findViewById(R.id.pager).getTouchables()) {
            if (texts(v).contains(string(R.string.pr_mmpi2_history))) {
                v.performClick();
            }
        }
        Mmpi2HistoryListActivity history = launchNext();
        ViewGroup list = history.findViewById(R.id.rvMmpi2HistoryList);
        // Child 1 is the older all-T result, so newest-first order puts the all-F result at child
        // 0; gender 0 shows as male.
        assertEquals(Arrays.asList(StringUtils.makeDateString(history, 1000000L), string(R.string.pr_male),
                string(R.string.pr_test_result_with_value, "85.38")), texts(list.getChildAt(1)));
        // Reopening a past result passes its answers with the save flag false, so the server still
        // holds two results and nothing is stored locally.
        list.getChildAt(0).performClick();

        Mmpi2ResultActivity result = launchNext();
        assertEquals(all("F"), result.getIntent().getStringExtra(Mmpi2ResultActivity.ARG_ANSWERS));
        assertFalse(result.getIntent().getBooleanExtra(Mmpi2ResultActivity.ARG_NEED_TO_SAVE, true));
        assertEquals(2, serverHistory().size());
        assertTrue(app().mmpi2HistoryRepository().findAll(new BaseRealmSpecification.Builder<>(PRMmpiHistory.class).build()).isEmpty());
    }

    @Test
    public void emptyHistoryClosesWithAMessage() {
        signIn("fay@example.com", "Fay");
        // A signed-in user with no saved results gets the empty-history toast, and the screen
        // closes.
        Mmpi2HistoryListActivity history = launch(Mmpi2HistoryListActivity.class, Mmpi2HistoryListActivity.getIntent(RuntimeEnvironment.getApplication()));
        assertEquals(string(R.string.pr_err_empty_mmpi2_history), latestToast());
        assertTrue(history.isFinishing());
    }
}
