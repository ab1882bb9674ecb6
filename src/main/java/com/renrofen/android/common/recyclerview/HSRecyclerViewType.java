package com.renrofen.android.common.recyclerview;

/**
 * Used by ordinal as RecyclerView view types; adapters number their own types from 100.
 */
public enum HSRecyclerViewType {
    HEADER, ITEM, FOOTER, LOADING, EMPTY, FAILED
}
