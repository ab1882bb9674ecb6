package com.renrofen.android.common.recyclerview;

public interface HSAdapter {
    /**
     * Data rows only, without header, footer or status rows.
     */
    int getPureItemCount();

    boolean canLoadMore();

    HSRecyclerViewStatus getStatus();
}
