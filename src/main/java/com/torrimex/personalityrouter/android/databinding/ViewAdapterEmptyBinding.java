/*
 * Drives the empty-list row of view_adapter_empty from two variables: isVisible sets the root
 * LinearLayout to VISIBLE or GONE, and onClickListener becomes that root's click handler. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * applies only the parts whose bit, or the full-refresh bit, is set. The message TextView is found
 * by id and exposed as tvEmptyMessage; no variable writes to it.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;

/**
 * Binds the empty-list status row: isVisible shows or hides the whole row, and onClickListener
 * handles a tap anywhere on it.
 */
public class ViewAdapterEmptyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvEmptyMessage has no binding expression, so registering its id is what places it at
        // bindings[1].
        sViewsWithIds.put(R.id.tvEmptyMessage, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvEmptyMessage;
    // variables
    private boolean mIsVisible;
    @Nullable
    private android.view.View.OnClickListener mOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewAdapterEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyMessage = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, 0x5 and 0x6, so a full refresh
                // applies both visibility and listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted; any other returns false.
        if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    public boolean getIsVisible() {
        return mIsVisible;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isVisibleViewVISIBLEViewGONE = 0;
        // mIsVisible starts false, so until setIsVisible(true) is called the first binding sets
        // the row to GONE.
        boolean isVisible = mIsVisible;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 is the isVisible bit 0x1 plus full refresh 0x4. After setIsVisible(true) the flags
        // are 0x1: 0x1 & 0x5 is nonzero, so visibility is recomputed, while 0x1 & 0x6 is zero, so
        // the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isVisible ? View.VISIBLE : View.GONE
                isVisibleViewVISIBLEViewGONE = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is the listener bit 0x2 plus full refresh 0x4, so a new listener is applied without
        // touching visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE rather than INVISIBLE, so a hidden row takes no space in its parent.
            this.mboundView0.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ViewAdapterEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from view_adapter_empty carries this tag; any other view throws.
        if (!"layout/view_adapter_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAdapterEmptyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
