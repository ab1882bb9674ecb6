/*
 * Binds the feed detail header layout to a FeedCommentMvvm.ViewModel. It fills the title, text,
 * date and comment-count text views, passes the image id list to the llImages container through
 * FeedCommentViewModel.setImageIds, shows or hides the chat button, and forwards chat button
 * clicks to the view model. setVm and the view model's own change notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes every value into the views. The view fields are fixed once in the
 * constructor from the inflated tree.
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
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm;

/**
 * Implementing the callback listener lets the button listener built with source id 1 route clicks
 * back into _internalCallbackOnClick.
 */
public class ViewFeedDetailHeaderBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so all seven views are
        // located by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button btnChat;
    @NonNull
    public final android.widget.LinearLayout llImages;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvCommentCount;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private FeedCommentMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mChatClickListener;

    /**
     * The 1 passed to the superclass reserves one observable slot, local id 0, which setVm fills
     * with the view model. mapBindings returns the seven tagged views, with slot 0 holding the
     * root LinearLayout.
     */
    public ViewFeedDetailHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnChat = (android.widget.Button) bindings[4];
        // Each view's tag is cleared once the view has been mapped, so the binding tag does not
        // stay on it.
        this.btnChat.setTag(null);
        this.llImages = (android.widget.LinearLayout) bindings[3];
        this.llImages.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[6];
        this.tvCommentCount.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[5];
        this.tvDate.setTag(null);
        this.tvText = (android.widget.TextView) bindings[2];
        this.tvText.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mChatClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Flag 0x2 makes the first executeBindings attach the click listener and, through the 0x3
        // mask, fill every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so it replaces the all-ones starting value and
                // any pending 0x1; 0x2 alone already triggers every step of executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag still waits for executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other variable id returns false, telling the caller this layout has no such
            // variable. A value of another type throws ClassCastException at the cast.
            if (BR.vm == variableId) {
                setVm((FeedCommentMvvm.ViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable FeedCommentMvvm.ViewModel Vm) {
        // Moves the observer from any earlier view model to this one, so property changes on it
        // reach onFieldChange with local id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 marks the view model as changed. The requested rebind runs executeBindings
            // later, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public FeedCommentMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observable slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FeedCommentMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FeedCommentMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only property id 0 marks the view model dirty; notifications for any other property
            // id return false and leave the views untouched.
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
        // Reading and zeroing the flags in one locked step means a change flagged while the views
        // below are updated starts a fresh pending bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFeedTitle = null;
        boolean vmChatPossible = false;
        int vmChatPossibleViewVISIBLEViewGONE = 0;
        java.lang.String vmFeedText = null;
        com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm.ViewModel vm = mVm;
        java.lang.String vmFeedCommentCount = null;
        io.realm.RealmList<com.torrimex.personalityrouter.android.model.realm.RealmString> vmImageIds = null;
        java.lang.String vmFeedDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model every value keeps its default: the texts and the image list
                // stay null, and chatPossible stays false, which hides the chat button.
                if (vm != null) {
                    // read vm.feedTitle
                    vmFeedTitle = vm.getFeedTitle();
                    // read vm.chatPossible
                    vmChatPossible = vm.isChatPossible();
                    // read vm.feedText
                    vmFeedText = vm.getFeedText();
                    // read vm.feedCommentCount
                    vmFeedCommentCount = vm.getFeedCommentCount();
                    // read vm.imageIds
                    vmImageIds = vm.getImageIds();
                    // read vm.feedDate
                    vmFeedDate = vm.getFeedDate();
                }
            // The 0x8 and 0x4 bits record which branch was taken, but only in the local copy; they
            // are never stored back in mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmChatPossible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.chatPossible ? View.VISIBLE : View.GONE
                vmChatPossibleViewVISIBLEViewGONE = ((vmChatPossible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidate (0x2) attaches the listener. A plain view model change (0x1)
        // keeps the listener already set, which reads mVm on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnChat.setOnClickListener(mChatClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnChat.setVisibility(vmChatPossibleViewVISIBLEViewGONE);
            // The list is null here when no view model is set, and setImageIds receives it as is.
            com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentViewModel.setImageIds(this.llImages, vmImageIds);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, vmFeedCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmFeedDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, vmFeedText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmFeedTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm.ViewModel vm = mVm;



        // A click while no view model is set is dropped. Neither sourceId nor the clicked view is
        // passed to onClickChat.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickChat();
        }
    }

    @NonNull
    public static ViewFeedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding
        // created for its root.
        return DataBindingUtil.<ViewFeedDetailHeaderBinding>inflate(inflater, R.layout.view_feed_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFeedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then hands the root
        // to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.view_feed_detail_header, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFeedDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including none, throws with the
        // tag in the message before any view is read.
        if (!"layout/view_feed_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFeedDetailHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.chatPossible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): vm.chatPossible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
