/*
 * Connects one counseling center review row to a view model and copies the model's profile image
 * id, author name, rating, date and review text into the row's views. Calling setVm, or the model
 * reporting that all of its properties changed, sets a bit in mDirtyFlags and asks for a rebind.
 * Later, executeBindings takes those bits and clears them under the lock, then writes all five
 * values in one pass. The static inflate and bind helpers create instances, and bind rejects any
 * view whose tag does not name this layout.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.view.View;

import com.torrimex.personalityrouter.android.R;

public class ViewCounselingCenterReviewListItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root LinearLayout has an id but no binding expression, so it is found by id and
        // stored in slot 6. That slot comes after the six bound views in slots 0 to 5, which is
        // why mapBindings is given 7 slots.
        sViewsWithIds.put(R.id.root, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivProfile;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.RatingBar rbRating;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout root;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAuthorName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDate;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLastMessage;
    // variables
    @android.support.annotation.Nullable
    private com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewMvvm.ViewModel mVm;

    public ViewCounselingCenterReviewListItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which setVm uses for the view
        // model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivProfile = (android.widget.ImageView) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find each bound view. root
        // is not cleared because it is located by id through sViewsWithIds.
        this.ivProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRating = (android.widget.RatingBar) bindings[3];
        this.rbRating.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[6];
        this.tvAuthorName = (android.widget.TextView) bindings[2];
        this.tvAuthorName.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[4];
        this.tvDate.setTag(null);
        this.tvLastMessage = (android.widget.TextView) bindings[5];
        this.tvLastMessage.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Queues a first full pass, so the views show model data, or the null and zero defaults
        // when no model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 alone. executeBindings tests the mask 0x3, so
                // this bit by itself forces every write even when no view model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a write pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Only BR.vm is accepted, and any other id returns false. A value that is not this
        // ViewModel type makes the cast below throw ClassCastException.
        switch (variableId) {
            // vm
            case BR.vm :
                setVm((com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewMvvm.ViewModel) variable);
                return true;
        }
        return false;
    }

    public void setVm(@android.support.annotation.Nullable com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewMvvm.ViewModel Vm) {
        // Moves change observation to the new model under local field id 0, so later notifications
        // from it reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules the rebind, so the views are updated later by executeBindings and not
        // during this call.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the model registered in setVm. No other id is registered, so other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewMvvm.ViewModel Vm, int fieldId) {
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
            // The flags are taken and reset inside the lock. A change that arrives during the
            // writes below sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when vm is null, so the texts and image id become null and the
        // rating becomes 0.0f.
        java.lang.String vmProfileImageId = null;
        java.lang.String vmAuthorName = null;
        java.lang.String vmDate = null;
        float vmRating = 0.0f;
        com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewMvvm.ViewModel vm = mVm;
        java.lang.String vmReview = null;

        // The mask 0x3 covers both the model bit and the invalidate-all bit. Either bit causes all
        // five getters to be read, because the whole model is tracked as one dependency.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.profileImageId
                    vmProfileImageId = vm.getProfileImageId();
                    // read vm.authorName
                    vmAuthorName = vm.getAuthorName();
                    // read vm.review
                    vmReview = vm.getReview();
                    // read vm.rating
                    vmRating = vm.getRating();
                    // read vm.date
                    vmDate = vm.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the profile image id and the ic_face_gray drawable, resolved against
            // ivProfile, to FriendViewModel.loadProfileImage. With no model the id passed is null.
            com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendViewModel.loadProfileImage(this.ivProfile, vmProfileImageId, getDrawableFromResource(this.ivProfile, R.drawable.ic_face_gray));
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRating, vmRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, vmAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMessage, vmReview);
        }
    }

    @android.support.annotation.NonNull
    public static ViewCounselingCenterReviewListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewCounselingCenterReviewListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate both inflates the layout and creates the binding for it,
        // attaching the view to root only when attachToRoot is true.
        return (ViewCounselingCenterReviewListItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_counseling_center_review_list_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewCounselingCenterReviewListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewCounselingCenterReviewListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.view_counseling_center_review_list_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewCounselingCenterReviewListItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewCounselingCenterReviewListItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. For example, a view tagged
        // "layout/view_feed_commnet_list_item_0" makes the method throw instead of returning a
        // binding.
        if (!"layout/view_counseling_center_review_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCounselingCenterReviewListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
