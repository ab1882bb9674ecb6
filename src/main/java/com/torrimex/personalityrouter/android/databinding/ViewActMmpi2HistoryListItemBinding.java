/*
 * Binds one row of view_act_mmpi2_history_list_item to a Mmpi2HistoryMvvm.ViewModel: its date,
 * gender and pe strings go into three TextViews, and a tap on the row goes to vm.onClickItem.
 * setVm registers the model at observed slot 0, so a change notice with field id 0 sets the vm
 * dirty bit again. executeBindings refreshes the texts whenever vm is dirty but attaches the click
 * listener only on a full refresh. The listener reads mVm at click time, so one listener serves
 * every vm set later. The static inflate and bind methods build the binding from a LayoutInflater
 * or from an already inflated row view.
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
import com.torrimex.personalityrouter.android.ui.mmpi2history.history.Mmpi2HistoryMvvm;

/**
 * Binds one MMPI-2 history row to a Mmpi2HistoryMvvm.ViewModel; a click on the row goes to
 * vm.onClickItem(View).
 */
public class ViewActMmpi2HistoryListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private Mmpi2HistoryMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewActMmpi2HistoryListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 4 entries, all found by binding tag: the row LinearLayout at 0, then the date, gender
        // and pe TextViews at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit matches both masks in executeBindings, 0x3 for the texts
                // and 0x2 for the click listener.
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
            setVm((Mmpi2HistoryMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable Mmpi2HistoryMvvm.ViewModel Vm) {
        // Moves the change listener from any previous model to this one, so only the current vm
        // can dirty the row.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public Mmpi2HistoryMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; other ids return false.
                return onChangeVm((Mmpi2HistoryMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(Mmpi2HistoryMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks vm dirty; a change under any other property id returns false
            // and the texts keep their old values.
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
        java.lang.String vmDate = null;
        java.lang.String vmGender = null;
        java.lang.String vmPe = null;
        Mmpi2HistoryMvvm.ViewModel vm = mVm;

        // After setVm the flags are 0x1: 0x1 & 0x3 is nonzero, so the getters run, but 0x1 & 0x2
        // is zero, so the listener block below is skipped, since the listener object never
        // changes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null vm leaves all three strings null, so the TextViews are cleared.
                if (vm != null) {
                    // read vm.date
                    vmDate = vm.getDate();
                    // read vm.gender
                    vmGender = vm.getGender();
                    // read vm.pe
                    vmPe = vm.getPe();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPe);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm is read at tap time, not bind time, so the tap reaches the most recently set model;
        // sourceId is not checked because mCallback1 is the only callback.
        Mmpi2HistoryMvvm.ViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        // With no vm set, a tap does nothing.
        if (vmJavaLangObjectNull) {

            vm.onClickItem(callbackArg_0);
        }
    }

    @NonNull
    public static ViewActMmpi2HistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil inflates the layout and may attach it to
        // root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewActMmpi2HistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewActMmpi2HistoryListItemBinding>inflate(inflater, R.layout.view_act_mmpi2_history_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewActMmpi2HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewActMmpi2HistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.view_act_mmpi2_history_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewActMmpi2HistoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewActMmpi2HistoryListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from view_act_mmpi2_history_list_item carries this tag; any other
        // view throws.
        if (!"layout/view_act_mmpi2_history_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewActMmpi2HistoryListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
