/*
 * Keeps a checkbox and a text field in two-way sync with two observable fields of a view model,
 * one Boolean and one String. In the model-to-view direction, registrations on the view model and
 * on each field raise dirty bits, and executeBindings re-reads only the affected field and sets
 * the matching widget. In the view-to-model direction, two InverseBindingListeners run when the
 * user edits; each one reads the widget and writes the value into the current view model's field.
 * Those listeners are attached once, on a full invalidate. Because they read mVm when they fire,
 * replacing the view model needs no new listeners.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerMvvm;

public class FrgMessageComposerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final CheckBox cbAnonymous;
    @NonNull
    public final EditText etText;
    @NonNull
    private final ScrollView mboundView0;
    private @Nullable
    MessageComposerMvvm.ViewModel mVm;
    /**
     * This runs when the checkbox changes. It copies isChecked into the view model's
     * bindingAnonymous field. If the view model or that field is null, the user's change is
     * dropped and the model keeps its old value.
     */
    private InverseBindingListener cbAnonymousandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getBindingAnonymous()
            //         is vm.getBindingAnonymous().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbAnonymous.isChecked();
            // localize variables for thread safety
            // vm.getBindingAnonymous().set((java.lang.Boolean) callbackArg_0)
            android.databinding.ObservableField<java.lang.Boolean> bindingAnonymous = null;
            // vm
            MessageComposerMvvm.ViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getBindingAnonymous() != null
            boolean bindingAnonymousJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                bindingAnonymous = vm.getBindingAnonymous();

                bindingAnonymousJavaLangObjectNull = (bindingAnonymous) != (null);
                if (bindingAnonymousJavaLangObjectNull) {




                    // Writing the field can notify its observers, including this binding's slot-2
                    // registration. That may raise 0x4 and re-set the checkbox from the stored
                    // value.
                    bindingAnonymous.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This runs on each text change. It reads the EditText's content as a String and writes it
     * into the view model's bindingText field.
     */
    private InverseBindingListener etTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getBindingText()
            //         is vm.getBindingText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etText);
            // localize variables for thread safety
            // vm
            MessageComposerMvvm.ViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getBindingText()
            android.databinding.ObservableField<java.lang.String> bindingText = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                bindingText = vm.getBindingText();
            }
            // vm.getBindingText() != null
            boolean bindingTextJavaLangObjectNull = false;


            // The null check sits outside the view-model branch. bindingText stays null when vm is
            // null, so both null cases skip the write.
            bindingTextJavaLangObjectNull = (bindingText) != (null);
            if (bindingTextJavaLangObjectNull) {




                bindingText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The bits mean: 0x1 for the bindingText value changed, 0x2 for the view model set or changed,
     * 0x4 for the bindingAnonymous value changed, and 0x8 for a full invalidate. Starting at -1
     * sets every bit until the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public FrgMessageComposerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three observable slots: 0 for the text field, 1 for the view model and 2 for
        // the checkbox field.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // mapBindings returns the root at index 0, the checkbox at index 1 and the EditText at
        // index 2.
        this.cbAnonymous = (CheckBox) bindings[1];
        this.cbAnonymous.setTag(null);
        this.etText = (EditText) bindings[2];
        this.etText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is inside every mask in executeBindings, so a full invalidate sets both
            // widgets and also attaches the two change listeners.
            mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included child bindings here, so only this binding's own bits decide
        // whether work is pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.vm:
                setVm((MessageComposerMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(@Nullable MessageComposerMvvm.ViewModel Vm) {
        // Slot 1 watches the view model itself. The two fields inside it are registered separately
        // in executeBindings, on slots 0 and 2.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public MessageComposerMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a slot number from updateRegistration to the dirty bit for that source.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmBindingText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVm((MessageComposerMvvm.ViewModel) object, fieldId);
            case 2:
                return onChangeVmBindingAnonymous((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmBindingText(android.databinding.ObservableField<java.lang.String> VmBindingText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVm(MessageComposerMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmBindingAnonymous(android.databinding.ObservableField<java.lang.Boolean> VmBindingAnonymous, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock keeps any change that arrives
            // during binding for the next pass.
            mDirtyFlags = 0;
        }

        java.lang.String vmBindingTextGet = null;
        android.databinding.ObservableField<java.lang.String> vmBindingText = null;
        boolean vmBindingAnonymousGetUnboxed = false;
        MessageComposerMvvm.ViewModel Vm = mVm;
        java.lang.Boolean vmBindingAnonymousGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmBindingAnonymous = null;

        // Mask 0xf matches any of the four bits, so nothing is read unless something is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is text changed, view model changed or full invalidate. For example, if
            // only the text field changed (0x1), 0x1 & 0xb is nonzero but 0x1 & 0xe is zero. In
            // that case only the text is re-read and set, and the checkbox is left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Vm != null) {
                        // read vm.bindingText
                        vmBindingText = Vm.getBindingText();
                    }
                    // Registering again each time keeps slot 0 tracking whichever field the
                    // current view model holds. A null drops the registration, so a replaced field
                    // no longer triggers rebinds.
                    updateRegistration(0, vmBindingText);


                    if (vmBindingText != null) {
                        // read vm.bindingText.get()
                        vmBindingTextGet = vmBindingText.get();
                    }
            }
            // Mask 0xe is view model changed, checkbox field changed or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read vm.bindingAnonymous
                        vmBindingAnonymous = Vm.getBindingAnonymous();
                    }
                    // This keeps slot 2 tracking the current bindingAnonymous field, just as slot
                    // 0 tracks the text.
                    updateRegistration(2, vmBindingAnonymous);


                    if (vmBindingAnonymous != null) {
                        // read vm.bindingAnonymous.get()
                        vmBindingAnonymousGet = vmBindingAnonymous.get();
                    }


                    // unbox vm.bindingAnonymous.get(), null becomes false
                    vmBindingAnonymousGetUnboxed = android.databinding.DynamicUtil.safeUnbox(vmBindingAnonymousGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAnonymous, vmBindingAnonymousGetUnboxed);
        }
        // The listeners are attached only on a full invalidate, which the constructor guarantees.
        // A later setVm raises 0x2 only and does not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAnonymous, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAnonymousandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextandroidTextAttrChanged);
        }
        // The text is set whenever the text field, the view model or everything is dirty. If the
        // view model or field is missing, null is passed as the text.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etText, vmBindingTextGet);
        }
    }

    @NonNull
    public static FrgMessageComposerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMessageComposerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, optionally
        // attaching the result to root.
        return (FrgMessageComposerBinding) DataBindingUtil.<FrgMessageComposerBinding>inflate(inflater, R.layout.frg_message_composer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgMessageComposerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMessageComposerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.frg_message_composer, null, false), bindingComponent);
    }

    @NonNull
    public static FrgMessageComposerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMessageComposerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/frg_message_composer_0". Any other tag, or
        // none, throws rather than mapping unknown views.
        if (!"layout/frg_message_composer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMessageComposerBinding(bindingComponent, view);
    }

}
