/*
 * Binds one feed list card to a FeedMvvm.ViewModel. The title, text, date and comment count go
 * into text views, the type string reaches tvType through FeedViewModel.bindFeedType, and a click
 * on the card view is forwarded to the view model's onClickFeed together with the clicked view.
 * setVm and the view model's change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and copies the current values into
 * the views.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedMvvm;

/**
 * The card's click listener, built with source id 1, calls back into _internalCallbackOnClick
 * through this interface.
 */
public class ViewFeedListItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included or looked up by id, so all seven views are found by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView root;
    @NonNull
    public final android.widget.TextView tvCommentCount;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvText;
    @NonNull
    private final android.widget.TextView tvDate;
    // variables
    @Nullable
    private FeedMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mFeedClickListener;

    /**
     * Slot 0 of the mapped array is the LinearLayout root, and slot 1 is the CardView stored in
     * the field named root. One observable slot is reserved for the view model.
     */
    public ViewFeedListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvText = (android.widget.TextView) bindings[4];
        this.tvText.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[5];
        this.tvDate.setTag(null);
        this.root = (android.support.v7.widget.CardView) bindings[1];
        this.root.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[6];
        this.tvCommentCount.setTag(null);
        this.tvType = (android.widget.TextView) bindings[2];
        this.tvType.setTag(null);
        // Here root is the constructor parameter, which shadows the CardView field, so the binding
        // is stored on the inflated root view and not on the card.
        setRootTag(root);
        // listeners
        mFeedClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Flag 0x2 makes the first executeBindings set every text and attach the card listener
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than vm. A value that is not a FeedMvvm.ViewModel
            // fails the cast.
            if (BR.vm == variableId) {
                setVm((FeedMvvm.ViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable FeedMvvm.ViewModel Vm) {
        // The observer moves to the new view model, so later property changes on it arrive through
        // onFieldChange with local id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public FeedMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the view model, is the only slot; other ids return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FeedMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FeedMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only property id 0 counts as a change, and the views are then refreshed from all
            // five getters at once.
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock lets flags set during the view updates below
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmType = null;
        com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedMvvm.ViewModel vm = mVm;
        java.lang.String vmText = null;
        java.lang.String vmCommentCount = null;
        java.lang.String vmDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all five strings stay null, so each text view is set to
                // null and bindFeedType receives null.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.type
                    vmType = vm.getType();
                    // read vm.text
                    vmText = vm.getText();
                    // read vm.commentCount
                    vmCommentCount = vm.getCommentCount();
                    // read vm.date
                    vmDate = vm.getDate();
                }
        }
        // Mask 0x3 matches both 0x1 (view model changed) and 0x2 (full invalidate). For example,
        // flags 0x1 refresh the texts and type but skip the listener step below.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, vmText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, vmCommentCount);
            // The type goes through this static adapter instead of setText.
            com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedViewModel.bindFeedType(this.tvType, vmType);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only after invalidateAll; later view model swaps keep this listener, which reads
            // mVm on every click.
            this.root.setOnClickListener(mFeedClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedMvvm.ViewModel vm = mVm;



        // A click with no view model set does nothing; otherwise the clicked card view is handed
        // to onClickFeed.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickFeed(callbackArg_0);
        }
    }

    @NonNull
    public static ViewFeedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout into the optional parent and returns its
        // binding.
        return DataBindingUtil.<ViewFeedListItemBinding>inflate(inflater, R.layout.view_feed_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in bind before building the
        // binding.
        return bind(inflater.inflate(R.layout.view_feed_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFeedListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including one with no tag, throws with the found
        // tag in the message.
        if (!"layout/view_feed_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFeedListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
