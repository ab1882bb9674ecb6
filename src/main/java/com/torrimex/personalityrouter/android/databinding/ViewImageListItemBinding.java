/*
 * Keeps one image cell's picture and check mark in step with a view model, and sends clicks on the
 * cell to that model. setVm and the model's own change callbacks mark bit 0x1 of mDirtyFlags under
 * a lock on this. invalidateAll sets bit 0x2, which owes the click listener. executeBindings then
 * takes the flags, reads the URI and selected state, and writes them to the two image views.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageMvvm;

/**
 * Binds one image cell to an ImageMvvm.ViewModel; the check mark shows while the image is
 * selected, and a click on the cell goes to vm.onClickImage().
 */
public class ViewImageListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private ImageMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewImageListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Index i of the returned array is cast into mboundView i, so the count 3 and these casts
        // must match the layout's views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x2 makes the next pass re-attach the listener and, since
                // 0x2 also meets the 0x3 test, reread the model as well.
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
        // Ids other than BR.vm return false, so a caller can tell the variable was not taken.
        if (BR.vm == variableId) {
            setVm((ImageMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ImageMvvm.ViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // The bit is or-ed in under the lock so that a pending 0x2 from invalidateAll
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ImageMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ImageMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ImageMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the cell dirty; other field ids return false and leave it as
            // it is.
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
            // Copying and clearing the flags in one locked step lets changes made during the pass
            // queue a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUri = null;
        boolean vmSelected = false;
        int vmSelectedViewVISIBLEViewGONE = 0;
        ImageMvvm.ViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.imageUri
                    vmImageUri = vm.getImageUri();
                    // read vm.selected
                    vmSelected = vm.isSelected();
                }
                // With no model, vmSelected stays false, so the check mark is GONE. For example,
                // isSelected() true gives VISIBLE, and a later false hides it again on the next
                // pass.
                vmSelectedViewVISIBLEViewGONE = ((vmSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is set only when bit 0x2 is present, on the first pass or after
            // invalidateAll, not on every model change.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URI, which is null when no model is bound, is handed to
            // ImageViewModel.loadImageUri, which decides how it is drawn.
            com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageViewModel.loadImageUri(this.mboundView1, vmImageUri);
            this.mboundView2.setVisibility(vmSelectedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        ImageMvvm.ViewModel vm = mVm;

        // The model is read once; a click while none is bound is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClickImage();
        }
    }

    @NonNull
    public static ViewImageListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag makes binding fail with a RuntimeException naming the
        // tag found.
        if (!"layout/view_image_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewImageListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
