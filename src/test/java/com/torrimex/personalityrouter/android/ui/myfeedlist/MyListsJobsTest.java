/*
 * Drives the My Page lists end to end. It seeds one post by another account, then signs in and
 * adds 21 posts of its own and one comment on that other post. It opens My Feeds from the page
 * fragment and checks that 20 rows load first, the 21st arrives after scrolling to the end, and
 * the other account's post never appears. It then opens My Comments and checks that tapping the
 * comment opens the detail screen of the post it answers.
 */
package com.torrimex.personalityrouter.android.ui.myfeedlist;

import android.support.v7.widget.RecyclerView;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.ui.FeedAppTest;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailActivity;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.main.mypage.MyPageFragment;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyListsJobsTest extends FeedAppTest {

    @Test
    public void myFeedsToTheNextPageAndMyCommentsOpeningTheirFeed() {
        // Ivy posts before Jo signs in, so this post belongs to another account; it is both the
        // post that must stay out of My Feeds and the one Jo comments on.
        String ivy = tokenOf("ivy@lists.test");
        PRFeed other = post(ivy, "work", "Ivy's question");
        signIn("jo@lists.test", "Jo");
        // Posts one more than the 20 rows of the first page, so "mine 0", the oldest, can only
        // show up through paging.
        for (int i = 0; i < 21; i++) {
            post(token(), "me", "mine " + i);
        }
        app().prApi().postFeedComment(token(), other.getId(), "my answer", "5").blockingFirst();
        MainActivity main = launch(MainActivity.class, MainActivity.getIntent(RuntimeEnvironment.getApplication(), 0));
        // Drops any activity the main screen started while launching, so the next started activity
        // read below is the one opened by the tap.
        shadowOf(main).clearNextStartedActivities();
        // The tap below looks the view up by this label, so the label must be on screen before
        // tapping.
        waitFor(() -> texts(fragment(main, MyPageFragment.class).getView()).contains(string(R.string.pr_my_feeds)));

        tap(fragment(main, MyPageFragment.class).getView(), string(R.string.pr_my_feeds));
        MyFeedListActivity feeds = launchNext();
        assertEquals(string(R.string.pr_my_feeds), feeds.getSupportActionBar().getTitle());
        RecyclerView list = feeds.findViewById(R.id.rvFeedList);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // The newest post, "mine 20", appears near the top of the first page, so the list runs
        // newest first.
        assertEquals("mine 20", texts(list).get(1));
        // Scrolling to the last of the 20 loaded rows is what makes the list load the next page.
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        list.scrollToPosition(20);
        waitFor(() -> texts(list).contains("mine 0"));
        assertFalse(texts(list).contains("Ivy's question"));

        // The main activity is still alive under the feed list, so its fragment can be tapped
        // again to open the second list.
        tap(fragment(main, MyPageFragment.class).getView(), string(R.string.pr_my_comments));
        MyCommentListActivity comments = launchNext();
        RecyclerView rows = comments.findViewById(R.id.rvFeedList);
        waitFor(() -> texts(rows).contains("my answer"));
        tap(rows, "my answer");
        FeedDetailActivity detail = launchNext();
        RecyclerView thread = detail.findViewById(R.id.rvCommentList);
        waitFor(() -> texts(thread).contains("Ivy's question"));
        assertTrue(texts(thread).contains("my answer"));
    }
}
