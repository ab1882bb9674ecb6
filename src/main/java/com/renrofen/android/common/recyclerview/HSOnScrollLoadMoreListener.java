package com.renrofen.android.common.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import timber.log.Timber;

/**
 * Asks for the next page when the last rows come into view. Scroll callbacks repeat while the
 * request runs, so each item count is asked for once until the last rows leave view again, as
 * after a refresh. Both scroll directions count, since a
 * reversed list reaches its end scrolling up.
 */
public class HSOnScrollLoadMoreListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 2;

    private final HSAdapter adapter;
    private final HSRefreshListener listener;
    private int requestedCount = -1;

    /**
     * @param unused every caller passes false; no behaviour depends on it
     */
    public HSOnScrollLoadMoreListener(HSAdapter adapter, HSRefreshListener listener, boolean unused) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = adapter.getPureItemCount();
        boolean nearEnd = layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1 - VISIBLE_THRESHOLD;
        if (!nearEnd) {
            requestedCount = -1;
        }
        if (adapter.canLoadMore() && adapter.getStatus() == HSRecyclerViewStatus.DONE && count != requestedCount
                && nearEnd) {
            Timber.d("onLoadMore(%d)", count);
            requestedCount = count;
            listener.onLoadMore(count);
        }
    }
}
