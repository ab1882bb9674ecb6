/*
 * Keeps a list row's title and description text views in step with a PersonalityMvvm.ViewModel and
 * sends row clicks to it. setVm and onChangeVm only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then touches only the
 * views they cover. Bit 0x1 means the vm changed; bit 0x2, set by invalidateAll, means rebind
 * everything, including the click listener.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityMvvm;

/**
 * Binds one personality row of the list dialog to a PersonalityMvvm.ViewModel; a click on the row
 * goes to vm.onClickPersonality().
 */
public class ViewPersonalityDialogListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private PersonalityMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The third super argument reserves one observed-object slot, which setVm uses as slot 0.
     * mapBindings collects the three tagged views at indexes 0 to 2.
     */
    public ViewPersonalityDialogListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags means the tag strings are not left on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This runs last because the first pass attaches mCallback1, so the listener must already
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x2 alone. The mask checks in
                // executeBindings read it as a full rebind: 0x2 passes both the 0x2 listener check
                // and the 0x3 text check.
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
        // An unknown id returns false, so the caller can tell that the value was not applied.
        if (BR.vm == variableId) {
            setVm((PersonalityMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable PersonalityMvvm.ViewModel Vm) {
        // Slot 0 now observes the new vm and stops observing the previous one; a null vm leaves
        // the slot empty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 alone refreshes the texts on the next pass but does not reattach the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public PersonalityMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PersonalityMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PersonalityMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the row dirty. Any other property id returns false, so the base
            // class requests no rebind for it.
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
            // The flags are copied and cleared inside the lock. A change that arrives while
            // binding runs therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmDescription = null;
        PersonalityMvvm.ViewModel vm = mVm;

        // For example, after setVm the flags are 0x1, and 0x1 & 0x3 is not 0, so the texts are
        // read again. With a null vm both texts become null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.description
                    vmDescription = vm.getDescription();
                }
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after a
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // mVm is read when the click happens, so a vm set after the listener was attached still
        // receives the click.
        PersonalityMvvm.ViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        // A click before any vm is set does nothing.
        if (vmJavaLangObjectNull) {

            vm.onClickPersonality();
        }
    }

    @NonNull
    public static ViewPersonalityDialogListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout has a different tag, and this check throws a
        // RuntimeException naming that tag.
        if (!"layout/view_personality_dialog_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPersonalityDialogListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
