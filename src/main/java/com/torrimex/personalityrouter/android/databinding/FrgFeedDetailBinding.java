/*
 * Binds the feed-detail layout to a FeedDetailMvvm.ViewModel. The constructor looks up the views
 * and requests a first full rebind. executeBindings then pushes vm.showAd to the ad view and
 * vm.comment into the comment field. Data also flows back: typing in etComment writes into
 * vm.comment through the inverse listener, and the send button calls vm.onClickAddComment. A long
 * of dirty bits, guarded by synchronized(this), records whether vm, vm.comment or everything must
 * be re-read. The static inflate and bind methods are the ways in.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailMvvm;

public class FrgFeedDetailBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.srlCommentList, 4);
        sViewsWithIds.put(R.id.rvCommentList, 5);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adMob;
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCommentList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlCommentList;
    // variables
    @Nullable
    private FeedDetailMvvm.ViewModel mVm;
    // listeners
    private android.databinding.InverseBindingListener etCommentTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.comment.get()
            //         is vm.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.comment.set((java.lang.String) callbackArg_0)
            java.lang.String vmCommentJavaLangObjectNullableCallbackArg_0 = null;
            // vm
            FeedDetailMvvm.ViewModel vm = mVm;
            // vm.comment
            android.databinding.ObservableField<java.lang.String> vmComment = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmComment = vm.getComment();

                vmJavaLangObjectNull = (vmComment) != (null);
                if (vmJavaLangObjectNull) {

                    vmCommentJavaLangObjectNullableCallbackArg_0 = callbackArg_0;

                    vmComment.set(((java.lang.String) (vmCommentJavaLangObjectNullableCallbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public FrgFeedDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for vm and slot 1 for vm.comment,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Six slots: indices 0 to 3 hold the views assigned below by index, and 4 and 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.adMob = (com.google.android.gms.ads.AdView) bindings[3];
        this.adMob.setTag(null);
        this.btnSend = (android.widget.Button) bindings[2];
        this.btnSend.setTag(null);
        this.etComment = (android.widget.EditText) bindings[1];
        this.etComment.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvCommentList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.srlCommentList = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        setRootTag(root);
        // listeners
        mCallbackAddComment = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues a first pass with only bit 0x4 set. Every block in executeBindings tests a mask
        // containing 0x4, so that pass runs all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 alone already selects every block, so
                // the other bits would add nothing.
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
        // Returns false for any variable id other than BR.vm, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.vm :
                setVm((FeedDetailMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable FeedDetailMvvm.ViewModel vm) {
        // Listens to the new vm in slot 0, so its notifications reach onChangeVm. Bit 0x1 then
        // makes the next pass re-read vm.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public FeedDetailMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FeedDetailMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmComment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FeedDetailMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks vm dirty; notifications carrying any other field id return
            // false and schedule no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmComment(android.databinding.ObservableField<java.lang.String> VmComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.comment
        android.databinding.ObservableField<java.lang.String> vmComment = null;
        // vm
        com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailMvvm.ViewModel vm = mVm;
        // vm.showAd
        boolean vmShowAd = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.comment.get()
        java.lang.String vmCommentGet = null;

        // Mask 0x5 re-reads showAd only when vm or everything changed. Example: dirty 0x2 (only
        // the comment changed) gives 0x2 & 0x5 = 0, so the ad is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmShowAd = vm.getShowAd();
                }
        }
        // Mask 0x7 fetches vm.comment on any change and registers it in slot 1. With a null vm,
        // null is registered and vmComment stays null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.comment
                vmComment = vm.getComment();
            }
            updateRegistration(1, vmComment);
        }
        // A null vm or comment field leaves vmCommentGet null, and that null is then written to
        // the EditText.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vmComment != null) {
                    // read vm.comment.get()
                    vmCommentGet = vmComment.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null vm, showAd stays false and false is passed on.
            com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListViewModel.bindAd(this.adMob, vmShowAd);
        }
        // Runs only on full invalidation, so the click listener and text watcher are attached in
        // the first pass and not again on each vm change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSend.setOnClickListener(mCallbackAddComment);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also runs after the inverse listener sets vm.comment, because that set notifies slot
            // 1 and raises bit 0x2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, vmCommentGet);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallbackAddComment;
    /**
     * sourceId is not checked because this binding has only one click callback. Without a vm, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        FeedDetailMvvm.ViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.onClickAddComment();
            }
    }
    @NonNull
    public static FrgFeedDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgFeedDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FrgFeedDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_feed_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgFeedDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgFeedDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.frg_feed_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FrgFeedDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgFeedDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/frg_feed_detail_0" is accepted; any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/frg_feed_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgFeedDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.comment
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
