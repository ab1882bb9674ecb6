/*
 * Maps the frg_self_test view tree, a root LinearLayout holding a RecyclerView exposed as
 * rvSelfTestList, and keeps an optional SelfTestListMvvm.ViewModel as vm. The constructor marks a
 * full refresh, but executeBindings only takes and clears the dirty flags, so a rebind just ends
 * the pending state. setVm neither marks anything dirty nor requests a rebind.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListMvvm;

/**
 * Binds frg_self_test. The fragment drives the list; no view reads vm.
 */
public class FrgSelfTestBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView has no binding expression and so no binding tag; registering its id at
        // index 1 is what lets mapBindings find it and fill bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSelfTestList, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSelfTestList;
    // variables
    @Nullable
    private SelfTestListMvvm.ViewModel mVm;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgSelfTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 is the size of the bindings array: index 0 is the root, index 1 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapping; once cleared, a later bind() on this
        // same view fails the tag check.
        this.mboundView0.setTag(null);
        this.rvSelfTestList = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, so hasPendingBindings reports true from here
                // until executeBindings zeroes the flags.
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
        // Only the vm id is accepted; any other id returns false, telling the caller the layout
        // declares no such variable.
        if (BR.vm == variableId) {
            setVm((SelfTestListMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable SelfTestListMvvm.ViewModel Vm) {
        // No view reads vm, so it is only stored.
        this.mVm = Vm;
    }
    @Nullable
    public SelfTestListMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observed fields, so no change callback can reach this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgSelfTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag when inflated; a view from any other layout fails the
        // check and throws rather than being cast to the wrong views.
        if (!"layout/frg_self_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgSelfTestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
