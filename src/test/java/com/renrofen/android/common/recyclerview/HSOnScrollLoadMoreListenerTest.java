/*
 * Checks when HSOnScrollLoadMoreListener asks its HSRefreshListener for more rows. It uses a real
 * RecyclerView laid out at 200 by 500 pixels with 50-pixel rows, so ten rows show at once. The
 * test adapter is also the HSAdapter that the listener reads. Its count and canLoadMore fields
 * change between scrolls, and asked records each onLoadMore offset.
 */
package com.renrofen.android.common.recyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HSOnScrollLoadMoreListenerTest {
    /**
     * Offsets passed to onLoadMore, in call order. JUnit builds a new test object for each test,
     * so this list starts empty every time.
     */
    private final List<Integer> asked = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private RecyclerView recyclerView;

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HSAdapter {
        /**
         * Reported both as adapter items and as pure items: 30 rows of 50 pixels make 1500 pixels,
         * which is three screens.
         */
        int count = 30;
        boolean canLoadMore = true;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(position));
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int getPureItemCount() {
            return count;
        }

        @Override
        public boolean canLoadMore() {
            return canLoadMore;
        }

        @Override
        public HSRecyclerViewStatus getStatus() {
            return HSRecyclerViewStatus.DONE;
        }
    }

    @Before
    public void setUp() {
        recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new HSOnScrollLoadMoreListener(adapter, new HSRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(int offset) {
                asked.add(offset);
            }
        }, false));
        // Measures and lays the view out at a fixed size, so the scrolls below have rows to move.
        layout();
    }

    private void layout() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 200, 500);
    }

    /**
     * Reaches the end, steps back 100 pixels (two rows) and returns. The tests rely on this short
     * step not causing a second ask for the same count.
     */
    private void scrollToEndTwice() {
        recyclerView.scrollBy(0, 100000);
        recyclerView.scrollBy(0, -100);
        recyclerView.scrollBy(0, 100000);
    }

    @Test
    public void asksOncePerItemCountAtTheEnd() {
        // After 200 pixels rows 4 to 13 show, far from row 29, so nothing is asked.
        recyclerView.scrollBy(0, 200);
        assertEquals(Arrays.asList(), asked);

        scrollToEndTwice();
        assertEquals(Arrays.asList(30), asked);

        // Growing to 50 rows needs the change notice and a fresh layout before scrolling. After
        // that, the ask at the end carries offset 50.
        adapter.count = 50;
        adapter.notifyDataSetChanged();
        layout();
        scrollToEndTwice();
        assertEquals(Arrays.asList(30, 50), asked);
    }

    @Test
    public void asksAgainForTheSameCountOnceTheLastRowsLeftViewAsAfterARefresh() {
        scrollToEndTwice();
        // Scrolling back to the top takes the last rows well out of view, so the next trip to the
        // end asks again with the same offset, 30.
        recyclerView.scrollBy(0, -100000);
        scrollToEndTwice();
        assertEquals(Arrays.asList(30, 30), asked);
    }

    @Test
    public void asksNothingWhenThereIsNoMore() {
        // With canLoadMore false, reaching the end nothing is asked, even when the end is reached
        // twice.
        adapter.canLoadMore = false;
        scrollToEndTwice();
        assertEquals(Arrays.asList(), asked);
    }
}
