/*
 * Binds an enneagram summary layout held in a ScrollView to its view model, where the only binding
 * is a button whose clicks call the view model's onClickPersonalityList. The click listener is
 * installed once, by the first full bind. After that the handler reads mVm at click time, so
 * replacing the view model needs no view update. setVm and all-properties notifications still set
 * a dirty bit and request a rebind, but executeBindings acts only on the initial-bind bit.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryMvvm;

public class FrgEnneagramSummaryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id alone, so both mapped views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button btnViewEachPersonality;
    @NonNull
    private final android.widget.ScrollView rootLayout;
    // variables
    @Nullable
    private EnneagramSummaryMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FrgEnneagramSummaryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, holding the view model.
        super(bindingComponent, root, 1);
        // 2 view slots: 0 is the ScrollView root, 1 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnViewEachPersonality = (android.widget.Button) bindings[1];
        this.btnViewEachPersonality.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind bit, the only one executeBindings uses, here to install
                // the click listener.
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
        switch (variableId) {
            case BR.vm :
                setVm((EnneagramSummaryMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(@Nullable EnneagramSummaryMvvm.ViewModel Vm) {
        // Slot 0 follows the new view model; with a null argument the slot has nothing to watch.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 still requests a rebind, though executeBindings does nothing for it, so a
            // new view model changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public EnneagramSummaryMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((EnneagramSummaryMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(EnneagramSummaryMvvm.ViewModel VmObj, int fieldId) {
        // Only the all-properties event (fieldId 0) marks the binding dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped to zero under the lock, so bits set during this pass are kept for
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        EnneagramSummaryMvvm.ViewModel vm = mVm;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: the first bind has flags 0x2 and sets the listener; a later setVm gives
            // only 0x1, so this step is skipped and the existing listener stays in place.
            this.btnViewEachPersonality.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        EnneagramSummaryMvvm.ViewModel vm = mVm;



        // With no view model set, the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickPersonalityList();
        }
    }

    @NonNull
    public static FrgEnneagramSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgEnneagramSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FrgEnneagramSummaryBinding>inflate(inflater, R.layout.frg_enneagram_summary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgEnneagramSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgEnneagramSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then validated by bind.
        View view = inflater.inflate(R.layout.frg_enneagram_summary, null, false);
        return bind(view, bindingComponent);
    }
    @NonNull
    public static FrgEnneagramSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgEnneagramSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // the layout tag must match this binding's layout
        if (!"layout/frg_enneagram_summary_0".equals(view.getTag())) {
            // Any other tag, including none, fails the check and throws.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgEnneagramSummaryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
