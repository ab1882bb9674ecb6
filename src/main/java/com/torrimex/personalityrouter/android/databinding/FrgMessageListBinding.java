/*
 * Binds the message list screen to its root views only: the constructor maps the LinearLayout
 * root, the SwipeRefreshLayout and the RecyclerView by index and schedules one pass. A vm can be
 * set and read back, but it is never observed, dirties nothing and triggers no rebind, so passes
 * only reset the flags.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListMvvm;

/**
 * Binds frg_message_list. The fragment drives the refresh layout and the list; no view reads vm.
 */
public class FrgMessageListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlMessageList, 1);
        // Slot 1 receives the refresh layout and slot 2 the list, which is how the constructor's
        // casts pick them.
        sViewsWithIds.put(R.id.rvMessageList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMessageList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlMessageList;
    // variables
    @Nullable
    private MessageListMvvm.ViewModel mVm;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgMessageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields are reserved; no slot is registered here, and onFieldChange
        // answers false in every case.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout string, leaving setRootTag to attach this
        // binding.
        this.mboundView0.setTag(null);
        this.rvMessageList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.srlMessageList = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag, 0x1, means rebind everything; hasPendingBindings reports true
                // until a pass clears it.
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
        // Returns true only for the vm id, even though the stored vm has no effect on the views.
        if (BR.vm == variableId) {
            setVm((MessageListMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MessageListMvvm.ViewModel Vm) {
        // No view reads vm, so it is only stored.
        this.mVm = Vm;
    }
    @Nullable
    public MessageListMvvm.ViewModel getVm() {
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
            // A pass here only marks the binding clean, since no view takes a value from vm.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgMessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws before construction.
        if (!"layout/frg_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMessageListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
