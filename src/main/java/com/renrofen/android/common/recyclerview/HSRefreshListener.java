package com.renrofen.android.common.recyclerview;

import android.support.v4.widget.SwipeRefreshLayout;

public interface HSRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    /**
     * @param offset number of items already loaded, where the next page starts
     */
    void onLoadMore(int offset);
}
