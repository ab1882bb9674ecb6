/*
 * Shows a SelfTestResultMvvm.ViewModel in frg_self_test_result: its score text goes into a
 * TextView, and its list of strings is passed with a LinearLayout to
 * SelfTestResultViewModel.setAdvices. setVm registers the model for change callbacks and sets the
 * vm dirty bit; a later change notice with field id 0 sets it again through onFieldChange and
 * onChangeVm. executeBindings reads both values once and writes them whenever the vm bit or the
 * full-refresh bit is set. Before any vm is set, or after setting null, both views receive null.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultMvvm;

/**
 * Binds frg_self_test_result to a SelfTestResultMvvm.ViewModel: the score heading and one row per result line.
 */
public class FrgSelfTestResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private SelfTestResultMvvm.ViewModel mVm;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgSelfTestResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, slot 0, which setVm fills through updateRegistration and
        // onFieldChange matches.
        super(bindingComponent, root, 1);
        // No view is found by id, so all three come from their binding tags: index 0 the
        // ScrollView, 1 the TextView, 2 the LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; since executeBindings tests 0x3, this rebinds both
                // views from whatever vm currently holds.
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
            setVm((SelfTestResultMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable SelfTestResultMvvm.ViewModel Vm) {
        // Moves the change listener from any previous model to this one, so only the current vm
        // can mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public SelfTestResultMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other id falls through to false.
                return onChangeVm((SelfTestResultMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SelfTestResultMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties vm; a change reported under any other property id returns
            // false, and the heading and rows keep their old values until the next setVm or full
            // refresh.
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
        java.lang.String vmScoreText = null;
        java.util.List<java.lang.String> vmPredescriptions = null;
        SelfTestResultMvvm.ViewModel vm = mVm;

        // 0x3 covers the vm bit and the full refresh: after setVm the flags are 0x1, and 0x1 & 0x3
        // is nonzero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vm both locals stay null, so the heading is cleared and setAdvices
                // is handed a null list.
                if (vm != null) {
                    // read vm.scoreText
                    vmScoreText = vm.getScoreText();
                    // read vm.predescriptions
                    vmPredescriptions = vm.getPredescriptions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values go out under the same mask, so the heading and the rows always refresh
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmScoreText);
            com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultViewModel.setAdvices(this.mboundView2, vmPredescriptions);
        }
    }

    @NonNull
    public static FrgSelfTestResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from frg_self_test_result carries this tag; any other view throws
        // here.
        if (!"layout/frg_self_test_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgSelfTestResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
