/*
 * Binds one feed comment row to a view model and shows the comment's date and text. The text is
 * Salmon when the comment is marked deleted and DarkGray otherwise, and the delete button is shown
 * only when the model allows it. Clicks on that button go to the model's onClickDelete. Calling
 * setVm, or the model reporting that all of its properties changed, sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears these bits under the lock, and it
 * attaches the click listener only when the 0x2 bit is set. The click handler reads the current
 * model when the click happens, so replacing the model needs no new listener.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.view.View;

import com.torrimex.personalityrouter.android.R;

/**
 * Implementing Listener lets the OnClickListener created in the constructor call back into
 * _internalCallbackOnClick.
 */
public class ViewFeedCommnetListItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view with an id here is also bound, so all four sit in slots 0 to 3 found
     * by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageButton btnDelete;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDate;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvText;
    // variables
    @android.support.annotation.Nullable
    private com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm.ViewModel mVm;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ViewFeedCommnetListItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves observable slot 0 for the view model set through setVm.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.ImageButton) bindings[3];
        // Clears the marker tag that mapBindings used to locate each bound view.
        this.btnDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvText = (android.widget.TextView) bindings[2];
        this.tvText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that attaches the delete click listener, so each full
                // invalidation re-applies it along with every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Only BR.vm is accepted, and any other id returns false. A value of the wrong type makes
        // the cast below throw ClassCastException.
        switch (variableId) {
            // vm
            case BR.vm :
                setVm((com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm.ViewModel) variable);
                return true;
        }
        return false;
    }

    public void setVm(@android.support.annotation.Nullable com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm.ViewModel Vm) {
        // Moves change observation to the new model under local field id 0, so later notifications
        // from it reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a model set just after construction still gets the
            // listener attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules the rebind, so the views are updated later by executeBindings and not
        // during this call.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm.ViewModel Vm, int fieldId) {
        // Only field id 0, meaning every property changed, marks the row dirty. A notification for
        // a single property id returns false.
        switch (fieldId) {
            // any property of vm changed
            case 0: {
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
            // Taking and resetting the flags inside the lock means a change arriving during the
            // writes sets new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFeedCommentDate = null;
        java.lang.String vmFeedCommentText = null;
        // With a null model these defaults give false for both booleans, which yields DarkGray
        // text and a GONE delete button.
        int vmIsDeletedTvTextAndroidColorSalmonTvTextAndroidColorDarkGray = 0;
        boolean vmIsDeleted = false;
        int vmIsShowDeleteButtonViewVISIBLEViewGONE = 0;
        boolean vmIsShowDeleteButton = false;
        com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm.ViewModel vm = mVm;

        // The mask 0x3 means either the model changed or everything was invalidated. In both cases
        // all four getters are read together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.feedCommentDate
                    vmFeedCommentDate = vm.getFeedCommentDate();
                    // read vm.deleted
                    vmIsDeleted = vm.isDeleted();
                    // read vm.showDeleteButton
                    vmIsShowDeleteButton = vm.isShowDeleteButton();
                    // read vm.feedCommentText
                    vmFeedCommentText = vm.getFeedCommentText();
                }
            // Bits 0x8 and 0x4 record which color branch was taken. They are set only in the local
            // dirtyFlags copy, so mDirtyFlags never sees them.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsDeleted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read vm.deleted ? @color/Salmon : @color/DarkGray
                vmIsDeletedTvTextAndroidColorSalmonTvTextAndroidColorDarkGray = ((vmIsDeleted) ? (getColorFromResource(tvText, R.color.Salmon)) : (getColorFromResource(tvText, R.color.DarkGray)));
            // Bits 0x20 and 0x10 likewise record the visibility branch, in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsShowDeleteButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read vm.showDeleteButton ? View.VISIBLE : View.GONE
                vmIsShowDeleteButtonViewVISIBLEViewGONE = ((vmIsShowDeleteButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A setVm call alone sets only 0x1 and skips this step. That works because the listener
        // reads mVm when clicked rather than capturing a model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDelete.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a model with showDeleteButton true gives VISIBLE, while a null model
            // gives GONE, so the button cannot be clicked without a model.
            this.btnDelete.setVisibility(vmIsShowDeleteButtonViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmFeedCommentDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, vmFeedCommentText);
            // The color value was resolved from resources against tvText above, with Salmon when
            // deleted is true and DarkGray otherwise.
            this.tvText.setTextColor(vmIsDeletedTvTextAndroidColorSalmonTvTextAndroidColorDarkGray);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm.ViewModel vm = mVm;



        // mVm is read at click time. If the model was cleared with setVm(null), the click does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // The sourceId argument is not checked, because 1 is the only callback this binding
            // creates.
            vm.onClickDelete();
        }
    }

    @android.support.annotation.NonNull
    public static ViewFeedCommnetListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewFeedCommnetListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate both inflates the layout and creates the binding for it,
        // attaching the view to root only when attachToRoot is true.
        return (ViewFeedCommnetListItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_feed_commnet_list_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewFeedCommnetListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewFeedCommnetListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.view_feed_commnet_list_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewFeedCommnetListItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewFeedCommnetListItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. For example, a view tagged
        // "layout/view_counseling_center_review_list_item_0" makes the method throw.
        if (!"layout/view_feed_commnet_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFeedCommnetListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
