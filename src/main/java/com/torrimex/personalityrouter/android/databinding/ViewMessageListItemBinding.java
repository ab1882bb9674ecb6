/*
 * Shows one message row, with type, sender, date and text taken from a view model, and sends
 * clicks on the delete button to that model. setVm and the model's change callbacks set bit 0x1 of
 * mDirtyFlags. invalidateAll sets bit 0x2, which owes the listener. The lock on this guards every
 * read and write of the flags. executeBindings takes and clears the flags, reads five values from
 * the model, picks the type's text color from whether it is a thanks message, and writes the
 * results to the views. Unlike the other rows, the click listener sits on the ImageButton, not on
 * the row.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.messagelist.message.MessageMvvm;

/**
 * Binds one message row to a MessageMvvm.ViewModel; the type is in colorAccent for a thanks
 * message, and the delete button goes to vm.onClickDelete().
 */
public class ViewMessageListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private MessageMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMessageListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The six views are cast by index, 0 to 5, so the count and the casts must agree with the
        // layout. A view of another type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to exactly 0x2 makes the next pass attach the delete listener
                // and, because 0x2 also meets the 0x3 test, reread every text and the color.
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
        // BR.vm is the only id handled; any other returns false and leaves the binding untouched.
        if (BR.vm == variableId) {
            setVm((MessageMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MessageMvvm.ViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Or-ing keeps any pending 0x2, so an owed listener attach still happens on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public MessageMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MessageMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MessageMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the row dirty and returns true; other field ids return false and
            // cause no refresh.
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
            // The flags are taken and zeroed together under the lock, so a change during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmType = null;
        boolean vmThanksMessage = false;
        java.lang.String vmFrom = null;
        java.lang.String vmDate = null;
        java.lang.String vmText = null;
        int vmThanksMessageMboundView1AndroidColorColorAccentMboundView1AndroidColorColorPrimary = 0;
        MessageMvvm.ViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                    // read vm.thanksMessage
                    vmThanksMessage = vm.isThanksMessage();
                    // read vm.from
                    vmFrom = vm.getFrom();
                    // read vm.date
                    vmDate = vm.getDate();
                    // read vm.text
                    vmText = vm.getText();
                }
                // The color depends only on isThanksMessage(). True gives R.color.colorAccent and
                // false gives R.color.colorPrimary, both resolved against mboundView1 by
                // getColorFromResource. With no model bound, the flag stays false, so the type
                // shows in colorPrimary.
                vmThanksMessageMboundView1AndroidColorColorAccentMboundView1AndroidColorColorPrimary = ((vmThanksMessage) ? (getColorFromResource(mboundView1, R.color.colorAccent)) : (getColorFromResource(mboundView1, R.color.colorPrimary)));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener goes on mboundView4, the button, so only presses there reach the model.
            // It is set only when bit 0x2 is present.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmType);
            // The color is applied in the same block as the texts, so a model change that flips
            // the thanks state recolors the type on the next pass.
            this.mboundView1.setTextColor(vmThanksMessageMboundView1AndroidColorColorAccentMboundView1AndroidColorColorPrimary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmFrom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        MessageMvvm.ViewModel vm = mVm;

        // mVm is copied once, so a null check and the delete call see the same model; a press with
        // no model bound does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClickDelete();
        }
    }

    @NonNull
    public static ViewMessageListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout can be bound; any other tag throws, and the message
        // includes the tag found.
        if (!"layout/view_message_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMessageListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
