/*
 * Base RecyclerView adapter that shows one status row (loading, empty or failed) in place of data
 * rows until the data is loaded and non-empty, with header and footer rows kept around it. The
 * status field drives both getItemCount and getItemViewType, whose HSRecyclerViewType ordinals
 * onCreateViewHolder matches to build the status holders. onBindViewHolder fills those holders
 * with the stored messages. Data rows live in dataList and are read through getItem, offset by the
 * header count.
 */
package com.torrimex.personalityrouter.android.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.viewholder.EmptyViewHolder;
import com.torrimex.personalityrouter.android.base.viewholder.FailedViewHolder;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.base.viewholder.LoadingViewHolder;
import com.renrofen.android.common.recyclerview.HSAdapter;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;
import com.renrofen.android.common.recyclerview.HSRefreshListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class HSBaseAdapter<T, VH extends HSBaseViewHolder> extends RecyclerView.Adapter<VH> implements HSAdapter {

    /**
     * Starts as LOADING, so a new adapter shows a single loading row until setStatus is called.
     */
    protected HSRecyclerViewStatus status = HSRecyclerViewStatus.LOADING;
    protected String loadingMessage;
    protected String emptyMessage;
    protected String failedMessage;
    protected boolean canLoadMore = false;
    /**
     * Passed to each EmptyViewHolder and FailedViewHolder only when it is created, so holders
     * built before a later call keep the old listener.
     */
    protected HSRefreshListener refreshListener;

    /**
     * Holds only data rows, never header or footer rows, which is why getItem subtracts
     * getHeaderViewCount.
     */
    protected List<T> dataList = new ArrayList<>();

    public void setRefreshListener(HSRefreshListener mRefreshListener) {
        refreshListener = mRefreshListener;
    }

    @Override
    public int getPureItemCount() {
        return dataList.size();
    }

    /**
     * Removes the header rows from the position, e.g. with one header position 3 reads index 2,
     * while position 0 gives index -1 and so returns null.
     */
    protected T getItem(int position) {
        T item = null;
        if (dataList != null) {
            try {
                item = dataList.get(position - getHeaderViewCount());
            } catch (Exception e) {
                // 不正なポジションへのアクセス時に落ちないように
            }
        }
        return item;
    }

    @Override
    public long getItemId(int index) {
        return super.getItemId(index);
    }

    /**
     * Both return 0 here, and getItemCount, getItemViewType and onBindViewHolder all read them, so
     * overriding them is what adds header or footer rows.
     */
    public int getHeaderViewCount() {
        return 0;
    }

    public int getFooterViewCount() {
        return 0;
    }

    public HSRecyclerViewStatus getStatus() {
        return status;
    }

    /**
     * Only stores and logs; the list shows the new status after the adapter is notified of a
     * change.
     */
    public void setStatus(HSRecyclerViewStatus mStatus) {
        this.status = mStatus;
        Timber.d("setStatus()");
    }

    public void setLoadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    public void setFailedMessage(String failedMessage) {
        this.failedMessage = failedMessage;
    }

    @Override
    public boolean canLoadMore() {
        return canLoadMore;
    }

    public void setCanLoadMore(boolean mCanLoadMore) {
        canLoadMore = mCanLoadMore;
    }

    @Override
    public int getItemCount() {
        // EMPTY / FAILED / LOADING の場合は1つ表示したい
        int returnCount;
        // DONE with 3 items, 1 header and 0 footers gives 4; DONE with no items, or any other
        // status, gives one status row plus headers and footers, e.g. LOADING alone gives 1.
        switch (status) {
            case DONE:
                if (getPureItemCount() > 0) {
                    returnCount = getPureItemCount() + getHeaderViewCount() + getFooterViewCount();
                } else {
                    // 空
                    returnCount = 1 + getHeaderViewCount() + getFooterViewCount();
                }
                break;
            default:
                returnCount = 1;
                returnCount += getHeaderViewCount();
                returnCount += getFooterViewCount();
                break;
        }
        return returnCount;
    }

    @Override
    public int getItemViewType(int position) {
        // View types are enum ordinals, so reordering HSRecyclerViewType changes the ints that
        // onCreateViewHolder compares against.
        int viewType = HSRecyclerViewType.LOADING.ordinal();
        // With 1 header, 0 footers and 4 rows, position 0 is HEADER and positions 1 to 3 depend
        // only on status, so all of them are ITEM once DONE with data.
        if (position < getHeaderViewCount()) {
            // Header
            viewType = HSRecyclerViewType.HEADER.ordinal();
        } else if (position >= getItemCount() - getFooterViewCount()) {
            // Footer
            viewType = HSRecyclerViewType.FOOTER.ordinal();
        } else {
            switch (status) {
                // Sharing the LOADING case means any status besides FAILED and DONE shows the
                // loading row.
                default:
                case LOADING:
                    viewType = HSRecyclerViewType.LOADING.ordinal();
                    break;
                case FAILED:
                    viewType = HSRecyclerViewType.FAILED.ordinal();
                    break;
                case DONE:
                    if (getPureItemCount() > 0) {
                        viewType = HSRecyclerViewType.ITEM.ordinal();
                    } else {
                        // Loading済みだが0
                        viewType = HSRecyclerViewType.EMPTY.ordinal();
                    }
                    break;

            }
        }
        return viewType;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        HSBaseViewHolder baseVH = null;
        // Only LOADING, EMPTY and FAILED get a holder here; for any other type baseVH stays null
        // and null is returned.
        if (viewType == HSRecyclerViewType.LOADING.ordinal()) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_loading, parent, false);
            baseVH = new LoadingViewHolder(v);
        } else if (viewType == HSRecyclerViewType.EMPTY.ordinal()) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_empty, parent, false);
            baseVH = new EmptyViewHolder(v, refreshListener);
        } else if (viewType == HSRecyclerViewType.FAILED.ordinal()) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_failed, parent, false);
            baseVH = new FailedViewHolder(v, refreshListener);
        }
        return (VH) baseVH;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // With a header, the status view wraps its height instead of filling the list
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder lvh = (LoadingViewHolder) holder;
            // A null or empty message keeps the layout's current text, since each holder's setter
            // ignores it.
            lvh.setLoadingMessage(loadingMessage);
            if (getHeaderViewCount() > 0) {
                holder.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            } else {
                holder.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            }
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder evh = (EmptyViewHolder) holder;
            evh.setEmptyMessage(emptyMessage);
            if (getHeaderViewCount() > 0) {
                evh.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                evh.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        } else if (holder instanceof FailedViewHolder) {
            FailedViewHolder fvh = (FailedViewHolder) holder;
            fvh.setFailedMessage(failedMessage);
            if (getHeaderViewCount() > 0) {
                fvh.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                fvh.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * With clear false the rows are appended, with clear true they replace the old ones; nothing
     * notifies the RecyclerView, and a null newData throws from addAll after the list was already
     * cleared.
     */
    public void addData(List<T> newData, boolean clear) {
        if (clear) {
            dataList.clear();
        }
        dataList.addAll(newData);
    }

    /**
     * Returns the live list, so changes made through it change what the adapter shows.
     */
    public List<T> getDataList() {
        return dataList;
    }
}
