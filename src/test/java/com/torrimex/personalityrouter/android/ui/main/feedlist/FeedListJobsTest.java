/*
 * One Robolectric test walks the feed page through its first load, paging, pull-to-refresh, a
 * server outage with retry, and search, posting through FeedAppTest's helpers before and during
 * the run. The first page holds 20 rows, newest first; scrolling to row 19 loads one more. A
 * stopped server leaves a single error row, and clicking that row loads the first page again.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.FeedAppTest;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.main.MainViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class FeedListJobsTest extends FeedAppTest {

    @Test
    public void browsePullToRefreshLoadMoreRetryAfterAFailureAndSearch() throws Exception {
        String ann = tokenOf("ann@feeds.test");
        for (int i = 0; i < 21; i++) {
            post(ann, "love", "walk " + i);
        }
        post(ann, "my_tip", "a tip");
        MainActivity main = launch(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication(), MainViewModel.POS_FEED_LIST));
        View tab = fragment(main, FeedListFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rvFeedList);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // The newest post, "walk 20", fills the first rows as category label, title and text.
        assertEquals(Arrays.asList("Love", "walk 20", "walk 20 text"), texts(list).subList(0, 3));

        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 21);

        post(ann, "work", "fresh news");
        // A post made after the first load appears only after a pull, and at the top, since it is
        // the newest.
        pull(tab.findViewById(R.id.srlFeedList));
        waitFor(() -> texts(list).contains("fresh news"));
        assertEquals("Work", texts(list).get(0));

        server.stop();
        pull(tab.findViewById(R.id.srlFeedList));
        // With the server stopped, the refresh replaces every row with one error text.
        waitFor(() -> texts(list).equals(Arrays.asList(string(R.string.pr_err_server_unavailable_with_refresh))));
        server.start();
        // Clicking the error row retries once the server is back and reloads the first page of 20.
        list.getChildAt(0).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        // An uppercase query finds the lowercase post, and only that post.
        find(tab, EditText.class).setText("FRESH");
        find(tab, ImageButton.class).performClick();
        waitFor(() -> texts(list).contains("fresh news"));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
