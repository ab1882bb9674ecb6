/*
 * Binds the feed-list layout and exposes its swipe-refresh container and recycler view; the layout
 * has no expressions that use the stored view model. setVm keeps the reference for getVm only,
 * with no listener registration and no rebind request. executeBindings does nothing but reset the
 * dirty flags. The static inflate and bind methods create instances, and bind first checks that
 * the root tag names this layout.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListMvvm;

public class FrgMyFeedListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns R.id.srlFeedList to index 1 and R.id.rvFeedList to index 2 of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.srlFeedList, 1);
        sViewsWithIds.put(R.id.rvFeedList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFeedList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlFeedList;
    // variables
    @Nullable
    private MyFeedListMvvm.ViewModel mVm;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1 only for field id 0 and then returns true; other field ids leave the flags
     * unchanged.
     */
    private boolean onChangeVm(MyFeedListMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public FrgMyFeedListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Array of three: the root layout at index 0, the refresh layout at index 1 and the
        // recycler view at index 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; the id-mapped children are left as they are.
        this.mboundView0.setTag(null);
        this.rvFeedList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.srlFeedList = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // Flag 0x2 stays set afterwards, so a binding pass is pending from the start.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // The check runs under the lock that guards every write to the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.vm leaves the binding untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case BR.vm :
                    setVm((com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListMvvm.ViewModel) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable MyFeedListMvvm.ViewModel Vm) {
        // Only assigns the field; no listener is registered and no rebind is scheduled.
        this.mVm = Vm;
    }
    @Nullable
    public MyFeedListMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock. Since no views are bound by expressions,
        // clearing pending state is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
      flag mapping end*/
@NonNull
    public static FrgMyFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMyFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates frg_my_feed_list and returns the binding it creates for it.
        return (FrgMyFeedListBinding)DataBindingUtil.<FrgMyFeedListBinding>inflate(inflater, com.torrimex.personalityrouter.android.R.layout.frg_my_feed_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgMyFeedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMyFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation is followed by bind, so the tag check still applies.
        return bind(inflater.inflate(com.torrimex.personalityrouter.android.R.layout.frg_my_feed_list, null, false), bindingComponent);
    }
    @NonNull
    public static FrgMyFeedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMyFeedListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected root tag is "layout/frg_my_feed_list_0"; any other tag, including none,
        // throws a RuntimeException that reports it.
        if (!"layout/frg_my_feed_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMyFeedListBinding(bindingComponent, view);
    }
}
