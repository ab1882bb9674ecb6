/*
 * Binds a counseling center row of six TextViews to a CounselingCenterMvvm.ViewModel and sends a
 * tap on the row to the model. setVm and model notifications set bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings copies name, address, phone, homepage, average rating and rating count
 * into the views and turns getShowHomepage into the homepage view's visibility. The click listener
 * is attached to the root only on a 0x2 pass, and it reads mVm when the row is tapped. The
 * dirty-flag long is shared between these paths and is handled only under the binding's lock.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter.CounselingCenterMvvm;

/**
 * Binds one counseling center row to a CounselingCenterMvvm.ViewModel; the homepage shows only
 * when there is one, and a click on the row goes to vm.onClickCounselingCenter().
 */
public class ViewCounselingCenterListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is reached through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private CounselingCenterMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCounselingCenterListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot, the one setVm registers as index 0.
        super(bindingComponent, root, 1);
        // Maps 7 views: root at 0, then name, address, phone, homepage, average rating and rating
        // count at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called after the listener exists, so the first full pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces the listener step and every text refresh, which is why it
                // is assigned and not ORed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The value must be a CounselingCenterMvvm.ViewModel or null. Any other type throws
            // ClassCastException.
            setVm((CounselingCenterMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CounselingCenterMvvm.ViewModel Vm) {
        // Swaps the observer from the previous model to this one before storing it, so a replaced
        // model no longer dirties the row.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public CounselingCenterMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered. Other ids fall through to false.
                return onChangeVm((CounselingCenterMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CounselingCenterMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true. Changes reported under other property
            // ids trigger nothing.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one lock keeps a change that arrives during the pass from
            // being lost, because it sets a fresh bit.
            mDirtyFlags = 0;
        }
        java.lang.String vmName = null;
        java.lang.String vmAddress = null;
        java.lang.String vmPhone = null;
        java.lang.String vmHomepage = null;
        boolean vmShowHomepage = false;
        java.lang.String vmAverageRating = null;
        java.lang.String vmRatingCount = null;
        int vmShowHomepageViewVISIBLEViewGONE = 0;
        CounselingCenterMvvm.ViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, every text stays null and getShowHomepage's value stays false, so
                // the homepage view becomes GONE.
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.address
                    vmAddress = vm.getAddress();
                    // read vm.phone
                    vmPhone = vm.getPhone();
                    // read vm.homepage
                    vmHomepage = vm.getHomepage();
                    // read vm.showHomepage
                    vmShowHomepage = vm.getShowHomepage();
                    // read vm.averageRating
                    vmAverageRating = vm.getAverageRating();
                    // read vm.ratingCount
                    vmRatingCount = vm.getRatingCount();
                }
                // For example, getShowHomepage() true gives View.VISIBLE (0) and false gives
                // View.GONE (8).
                vmShowHomepageViewVISIBLEViewGONE = ((vmShowHomepage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation attaches the listener. A model change alone (0x1) skips this,
        // since the listener reads mVm on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmHomepage);
            // The homepage text is written even when the view is hidden, so showing it later needs
            // no further text update.
            this.mboundView4.setVisibility(vmShowHomepageViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAverageRating);
            // The rating values arrive as strings from the model and are written as they come.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmRatingCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // The model is read when the tap happens, not when the listener was attached. sourceId
        // goes unchecked because this row registers only callback id 1.
        CounselingCenterMvvm.ViewModel vm = mVm;

        // A tap with no model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClickCounselingCenter();
        }
    }

    @NonNull
    public static ViewCounselingCenterListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged with this layout's name, including one whose tag is null.
        if (!"layout/view_counseling_center_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCounselingCenterListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
