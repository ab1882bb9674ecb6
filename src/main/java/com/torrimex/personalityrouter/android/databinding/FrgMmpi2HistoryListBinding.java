/*
 * Maps the frg_mmpi2_history_list root and its one RecyclerView so the fragment can reach the
 * list, and schedules a single pass that binds nothing. A vm passed in is only kept for getVm;
 * with no registration and no dirty flag set, changing it leaves the views untouched.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListMvvm;

/**
 * Binds frg_mmpi2_history_list. The fragment drives the list; no view reads vm.
 */
public class FrgMmpi2HistoryListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is slot 1 of a two-slot array; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.rvMmpi2HistoryList, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMmpi2HistoryList;
    // variables
    @Nullable
    private Mmpi2HistoryListMvvm.ViewModel mVm;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgMmpi2HistoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, matching onFieldChange's unconditional false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag set to null is the layout string bind matched against; setRootTag then marks the
        // root as bound.
        this.mboundView0.setTag(null);
        this.rvMmpi2HistoryList = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-rebind flag. Starting from either the initial all-ones value or
                // this one, hasPendingBindings stays true until executeBindings resets the flags
                // to 0.
                mDirtyFlags = 0x1L;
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
        // Any other variable id returns false without touching mVm.
        if (BR.vm == variableId) {
            setVm((Mmpi2HistoryListMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable Mmpi2HistoryListMvvm.ViewModel Vm) {
        // No view reads vm, so it is only stored.
        this.mVm = Vm;
    }
    @Nullable
    public Mmpi2HistoryListMvvm.ViewModel getVm() {
        // Returns whatever setVm stored last, or null before any call.
        return mVm;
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
            // Resetting the flags is the whole pass, as no view here takes a value from vm.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgMmpi2HistoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag isn't the frg_mmpi2_history_list string, a null tag included.
        if (!"layout/frg_mmpi2_history_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMmpi2HistoryListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
