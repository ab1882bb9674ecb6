/*
 * Binds the comment-list layout and gives callers its swipe-refresh container and recycler view;
 * no expression in this layout reads the view model it holds. setVm only stores the reference. It
 * does not register the model, set a flag or request a rebind. executeBindings just clears the
 * dirty flags. The static inflate and bind methods build instances, and bind checks the root tag
 * first.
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
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListMvvm;

public class FrgMyCommentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.srlFeedList to index 1 and R.id.rvFeedList to index 2, so mapBindings finds these
     * two views by their ids.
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
    private MyCommentListMvvm.ViewModel mVm;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets flag 0x1 and returns true; any other field id returns false.
     */
    private boolean onChangeVm(MyCommentListMvvm.ViewModel Vm, int fieldId) {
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

    public FrgMyCommentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three entries: the root layout at index 0 and the two id-mapped views at indices 1 and
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the two child views were found by id.
        this.mboundView0.setTag(null);
        this.rvFeedList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.srlFeedList = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // Leaves flag 0x2 set, so hasPendingBindings reports true until the first executeBindings
        // pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True while any flag bit is set. Flags are read under the lock shared with invalidateAll
        // and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case BR.vm :
                    setVm((com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListMvvm.ViewModel) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable MyCommentListMvvm.ViewModel Vm) {
        // The reference is kept only for getVm; nothing here redraws the views when it changes.
        this.mVm = Vm;
    }
    @Nullable
    public MyCommentListMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. With no expressions to evaluate, this pass
        // only resets the pending state.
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
    public static FrgMyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The layout is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgMyCommentListBinding)DataBindingUtil.<FrgMyCommentListBinding>inflate(inflater, com.torrimex.personalityrouter.android.R.layout.frg_my_comment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMyCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(com.torrimex.personalityrouter.android.R.layout.frg_my_comment_list, null, false), bindingComponent);
    }
    @NonNull
    public static FrgMyCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMyCommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag differs, such as one inflated from another layout, raises a
        // RuntimeException that includes the tag found.
        if (!"layout/frg_my_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMyCommentListBinding(bindingComponent, view);
    }
}
