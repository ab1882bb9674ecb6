/*
 * Keeps the viewSwitcher page in step with an ImagePickerMvvm.ViewModel. setVm registers the vm as
 * observed slot 0 and marks it dirty, and a whole-object change notified by the vm does the same.
 * Each pass reads the selected folder item and hands it, with the switcher, to
 * ImagePickerViewModel.setSelectedPage. The two recyclers are only looked up here.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerMvvm;

/**
 * Binds fragment_image_picker: the switcher shows the image grid while vm has a selected folder,
 * otherwise the folder list.
 */
public class FragmentImagePickerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvFolderList, 1);
        // The folder list lands in slot 1 and the image list in slot 2; slot 0 is the ViewSwitcher
        // root.
        sViewsWithIds.put(R.id.rvImageList, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFolderList;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvImageList;
    @NonNull
    public final android.widget.ViewSwitcher viewSwitcher;
    // variables
    @Nullable
    private ImagePickerMvvm.ViewModel mVm;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentImagePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 reserves one observed local field, slot 0, which holds vm.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rvFolderList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvImageList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.viewSwitcher = (android.widget.ViewSwitcher) bindings[0];
        this.viewSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all flag; 0x1 is kept for vm changes.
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
        // Any other id returns false and leaves mVm as it was.
        if (BR.vm == variableId) {
            setVm((ImagePickerMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ImagePickerMvvm.ViewModel Vm) {
        // Slot 0 switches to observing this vm, so a whole-object change it later notifies reaches
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see the vm change, then
        // requestRebind schedules the pass that reads the new selection.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ImagePickerMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ImagePickerMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ImagePickerMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change notified for the whole vm, dirties the binding. A change
            // notified under a single property id returns false, so the switcher stays put until
            // the next whole-object notify or setVm.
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
            mDirtyFlags = 0;
        }
        com.renrofen.android.common.imagepicker.model.HSImageFolderItem vmSelectedImageFolderItem = null;
        ImagePickerMvvm.ViewModel vm = mVm;

        // Mask 0x3 covers both flags: after setVm the flags are 0x1, after invalidateAll they are
        // 0x2, and since 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, the item is read either way.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.selectedImageFolderItem
                    vmSelectedImageFolderItem = vm.getSelectedImageFolderItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no vm the item stays null, and null is what setSelectedPage receives.
            com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerViewModel.setSelectedPage(this.viewSwitcher, vmSelectedImageFolderItem);
        }
    }

    @NonNull
    public static FragmentImagePickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_image_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentImagePickerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
