/*
 * Robolectric tests drive the counseling-center page of MainActivity against the test server from
 * AppTest: searching and paging the list, tapping a row for its dialog of choices, calling a
 * center or opening its homepage, reading reviews and writing one. openTab must run first in each
 * UI test, because it sets main, list and key, which search, tapRow and writeReview then use.
 * search waits until exactly one row is left, so the wanted center is always at adapter position
 * 0, and tapRow and writeReview both click that position.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenterReview;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListActivity;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The counseling tab exists only in Korea. */
@Config(qualifiers = "ko-rKR")
public class CounselingCenterJobsTest extends AppTest {

    /**
     * Kept so tests can read, through shadowOf, the intents this activity starts.
     */
    private MainActivity main;
    private RecyclerView list;
    private EditText key;

    private void openTab() {
        // Starts on position 0 and switches pages afterwards, so the title check below runs before
        // the counseling page is shown.
        main = launch(MainActivity.class, MainActivity.getIntent(RuntimeEnvironment.getApplication(), 0));
        ViewPager pager = main.findViewById(R.id.pager);
        // Pins the counseling page to pager index 4; if the page order changes, the test fails
        // here before any row is read.
        assertEquals(string(R.string.pr_counseling_center_list), pager.getAdapter().getPageTitle(4));
        pager.setCurrentItem(4);
        list = main.findViewById(R.id.rvlCounselingCenterList);
        // The search field is not inside the list, so it is looked up by type under the list's
        // grandparent view.
        key = find((View) list.getParent().getParent(), EditText.class);
        // The first load must give more than one row; search later waits for exactly one, so the
        // two states can't be mistaken for each other.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
    }

    private void search(String text) {
        key.setText(text);
        // The image button beside the field, in the same parent, starts the search.
        find((View) key.getParent(), ImageButton.class).performClick();
        // Both checks are needed: the text match shows the new results arrived, and a count of one
        // leaves the searched center at position 0.
        waitFor(() -> String.join(" ", texts(list)).contains(text) && list.getAdapter().getItemCount() == 1);
    }

    /** Searches the center by name, taps its row and returns the dialog of choices. */
    private MaterialDialog tapRow(String name) {
        search(name);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return latestDialog();
    }

    @Test
    public void browseSearchAndNextPage() {
        openTab();
        search("Seoul");
        // One row's texts in view order: name, address, phone, homepage, rating label, average
        // "0.0" and review count "0" for a center without reviews, then the count label.
        assertEquals(List.of("Maum Counseling Center", "12 Hangang-daero, Seoul", "02-555-0101", "http://127.0.0.1/1",
                string(R.string.pr_rating_label), "0.0", "0", string(R.string.pr_review_count_label)), texts(list));
        key.setText("busan");
        // The keyboard's search action also runs a search, here with a lowercase query.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(list).contains("Haneul Psychology Clinic"));

        for (int i = 0; i < 20; i++) {
            server.addCenter("Center " + i, "Gwangju", "062-555-01" + i);
        }
        // An empty query lists every center, and the first page holds 20 rows.
        key.setText("");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // Showing the last loaded row, index 19, makes the list ask for the next page, so the
        // count grows past 20.
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() > 20);
    }

    @Test
    public void callACenterOrOpenItsHomepage() {
        // The homepage is stored without a scheme, which the view intent below adds.
        server.addCenter("Sori Counseling", "Incheon", "(032) 555-0104").put("homepage", "sori.example.org");
        openTab();
        MaterialDialog choices = tapRow("Sori Counseling");
        assertEquals(List.of(string(R.string.pr_make_phone_call), string(R.string.pr_visit_homepage),
                string(R.string.pr_add_review)), choices.getItems());
        choose(choices, string(R.string.pr_make_phone_call));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Only digits reach the dial URI: "(032) 555-0104" loses its parentheses, space and dash
        // and becomes "tel:0325550104".
        assertEquals("tel:0325550104", call.getDataString());

        // The list is still filtered to this one center, so clicking position 0 again reopens its
        // choices.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        choose(latestDialog(), string(R.string.pr_visit_homepage));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://sori.example.org", web.getDataString());
    }

    /**
     * Adds a rating-4 review through the API as a newly signed-in author, with an explicit date so
     * tests can check ordering.
     */
    private static void review(String centerId, String author, String text, Date date) {
        signIn(author + "@example.com", author);
        PRCounselingCenterReview review = new PRCounselingCenterReview();
        review.setRating(4);
        review.setReview(text);
        review.setLastModifiedDate(date);
        app().prApi().addCounselingCenterReview(token(), centerId, review).blockingFirst();
    }

    @Test
    public void readACentersReviewsNewestFirst() {
        // No addCenter here: the center must already be on the server, and get(0) takes the first
        // match for "Daon" on page 0.
        String centerId = app().prApi().getCounselingCenterList(0, "Daon").blockingFirst().get(0).getId();
        // new Date(1000) lies one second after the epoch, so this review is older than the next
        // one.
        review(centerId, "Early", "Too far away", new Date(1000));
        review(centerId, "Reviewer", "Kind and patient", new Date());

        openTab();
        // This center has reviews, and its dialog offers a view-review choice that the three
        // choices listed in callACenterOrOpenItsHomepage lack.
        choose(tapRow("Daon Family Counseling"), string(R.string.pr_view_review));
        CounselingCenterReviewListActivity reviews = launchNext();
        assertEquals("Daon Family Counseling", reviews.getSupportActionBar().getTitle());
        // The review screen uses the same RecyclerView id as the center list.
        RecyclerView rows = reviews.findViewById(R.id.rvlCounselingCenterList);
        // Waits for the older review's text, which is expected last.
        waitFor(() -> texts(rows).contains("Too far away"));
        List<String> shown = texts(rows);
        // An author's name comes before the review's text, and the newer review comes before the
        // older one's author.
        assertTrue(shown.indexOf("Reviewer") < shown.indexOf("Kind and patient"));
        assertTrue(shown.indexOf("Kind and patient") < shown.indexOf("Early"));
    }

    /** Taps the searched row's "add review", writes the text and saves. */
    private MaterialDialog writeReview(String text) {
        // Reopens the choices of the single row left by search, then fills and saves the review
        // dialog; the rating is left as the dialog set it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        choose(latestDialog(), string(R.string.pr_add_review));
        MaterialDialog dialog = latestDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.etReview)).setText(text);
        click(dialog, DialogAction.POSITIVE);
        return dialog;
    }

    @Test
    public void writeAReviewSigningInFirst() {
        server.addCenter("Mir Counseling", "Suwon", "031-555-0105");
        openTab();
        choose(tapRow("Mir Counseling"), string(R.string.pr_add_review));
        // Signed out, adding a review first asks the user to sign in.
        assertEquals(string(R.string.pr_need_sign_in_desc), latestDialog().getContentView().getText().toString());
        click(latestDialog(), DialogAction.POSITIVE);
        // The positive button opens SignUpActivity; the test then signs in through AppTest's
        // helper instead of that screen.
        assertEquals(SignUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        signIn("writer@example.com", "Writer");

        MaterialDialog dialog = writeReview("");
        // Empty text is refused with a hint toast, and the dialog stays open for another try.
        assertEquals(string(R.string.pr_review_hint), latestToast());
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.getCustomView().findViewById(R.id.rbRating)).setRating(3);
        ((EditText) dialog.getCustomView().findViewById(R.id.etReview)).setText("Good listeners");
        click(dialog, DialogAction.POSITIVE);
        // A filled review closes the form, and a confirmation dialog follows, which the next click
        // accepts.
        assertFalse(dialog.isShowing());
        click(latestDialog(), DialogAction.POSITIVE);
        // With a single rating of 3, the center's average shows "3.0" and its count "1".
        waitFor(() -> texts(list).contains("3.0"));
        assertEquals(string(R.string.pr_write_complete), latestToast());
        assertTrue(texts(list).contains("1"));

        // A second review by the same user is refused, and the app shows the server's
        // already-reviewed message.
        writeReview("Once more");
        click(latestDialog(), DialogAction.POSITIVE);
        waitFor(() -> latestDialog().getContentView().getText().toString()
                .equals(string(R.string.pr_counseling_center_review_already)));
    }
}
