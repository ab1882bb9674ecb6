/*
 * Loading state of a list; more loads only in DONE.
 */
package com.renrofen.android.common.recyclerview;

public enum HSRecyclerViewStatus {
    LOADING, DONE, FAILED
}
