/*
 * Exercises the feed detail screen: loading a post with a paged comment list, pull-to-refresh,
 * posting and deleting the reader's own comment, the prompt on back with an unsent comment, and
 * the not-found path. One account seeds the post and its comments through the API, while a
 * different account is signed in to read. The edit and delete controls are therefore checked from
 * a non-owner's view. The row helper returns the displayed list child whose texts include a given
 * string.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.gms.ads.AdView;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.ui.FeedAppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeedDetailJobsTest extends FeedAppTest {

    /**
     * Looks only at attached children, so callers scroll the wanted row into view first. Fails the
     * test when no row matches.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void readPageAndRefreshCommentsThenPostDeleteAndLeaveWithAnUnsentComment() throws Exception {
        String dan = tokenOf("dan@detail.test");
        PRFeed feed = post(dan, "family", "Family dinner");
        // Seeds 21 comments. The first load reaches 21 adapter items, and scrolling to position 20
        // triggers a further load that brings the count to 22.
        for (int i = 0; i < 21; i++) {
            app().prApi().postFeedComment(dan, feed.getId(), "comment " + i, String.valueOf(1000 + i)).blockingFirst();
        }
        signIn("eve@detail.test", "Eve");
        FeedDetailActivity detail = launch(FeedDetailActivity.class,
                FeedDetailActivity.getIntent(RuntimeEnvironment.getApplication(), feed.getId()));
        RecyclerView list = detail.findViewById(R.id.rvCommentList);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        List<String> shown = texts(list);
        // Texts 0 and 2 are the post title and body, and the count line reads 21 comments.
        assertEquals(Arrays.asList("Family dinner", "Family dinner text"), Arrays.asList(shown.get(0), shown.get(2)));
        assertTrue(shown.containsAll(Arrays.asList(string(R.string.pr_comment_with_value, 21), "comment 20")));
        assertEquals(View.VISIBLE, find(list.getRootView(), AdView.class).getVisibility());
        // Edit stays hidden because the signed-in reader did not write the post.
        assertFalse(((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_edit).isVisible());
        list.scrollToPosition(20);
        waitFor(() -> list.getAdapter().getItemCount() == 22);

        // A comment added through the API shows up only after scrolling to the top and pulling to
        // refresh.
        app().prApi().postFeedComment(dan, feed.getId(), "late comment", String.valueOf(System.currentTimeMillis())).blockingFirst();
        list.scrollToPosition(0);
        pull(detail.findViewById(R.id.srlCommentList));
        waitFor(() -> texts(list).contains("late comment"));

        EditText comment = find(list.getRootView(), EditText.class);
        List<Button> buttons = findAll(list.getRootView(), Button.class);
        // The send button is the last Button under the root. Sending an empty field only shows the
        // hint toast.
        Button send = buttons.get(buttons.size() - 1);
        send.performClick();
        assertEquals(string(R.string.pr_add_comment_hint), latestToast());
        comment.setText("me too");
        send.performClick();
        waitFor(() -> texts(list).contains("me too"));
        assertEquals("", comment.getText().toString());
        // After sending, the field clears and the count reaches 23: the 21 seeded comments, plus
        // the late comment, plus this one. Only the reader's own row shows a delete button.
        assertTrue(texts(list).contains(string(R.string.pr_comment_with_value, 23)));
        assertEquals(View.VISIBLE, find(row(list, "me too"), ImageButton.class).getVisibility());
        list.scrollToPosition(2);
        waitFor(() -> texts(list).contains("late comment"));
        assertEquals(View.GONE, find(row(list, "late comment"), ImageButton.class).getVisibility());

        list.scrollToPosition(0);
        waitFor(() -> texts(list).contains("me too"));
        find(row(list, "me too"), ImageButton.class).performClick();
        click(latestDialog(), DialogAction.POSITIVE);
        waitFor(() -> texts(list).contains(string(R.string.pr_deleted_comment)));
        assertEquals(string(R.string.pr_delete_complete), latestToast());
        // The deleted comment stays in the list as a placeholder. Entry 0 of page 0 from the API
        // is that comment, flagged as deleted.
        PRFeedComment deleted = app().prApi().getFeedCommentList(feed.getId(), 0).blockingFirst().getFeedCommentList().get(0);
        assertTrue(deleted.isDeleted());

        // With text still in the field, back asks before discarding it; confirming finishes the
        // screen.
        comment.setText("half a thought");
        detail.onBackPressed();
        assertEquals(string(R.string.pr_cancel_comment_confirm), latestDialog().getContentView().getText().toString());
        click(latestDialog(), DialogAction.POSITIVE);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aFeedTheServerNoLongerHasClosesWithNotFound() {
        // An id the server does not have ends in a not-found toast and a finished screen.
        FeedDetailActivity detail = launch(FeedDetailActivity.class,
                FeedDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "gone"));
        waitFor(detail::isFinishing);
        assertEquals(string(R.string.pr_err_feed_not_found), latestToast());
    }
}
