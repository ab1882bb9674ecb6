/*
 * Connects the result-detail layout's chart and its two linear layouts to a view model, filling
 * all three from the model's result and scale names. A view model set through setVm is registered
 * for change callbacks and sets dirty flag 0x1, and invalidateAll sets flag 0x2. When either flag
 * is set, executeBindings reads getMmpiResult and getScales and passes both to the static
 * bindChart and bindLayout helpers. The static inflate and bind methods build instances, and bind
 * rejects any view whose root tag does not name this layout.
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

import com.torrimex.personalityrouter.android.model.PRMmpiResult;
import com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailMvvm;
import com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailViewModel;

public class FrgMmpi2ResultDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null, so mapBindings has no id-to-index table for this layout and the views are located
     * through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.github.mikephil.charting.charts.CombinedChart chart;
    @NonNull
    public final android.widget.LinearLayout llInterpretations;
    @NonNull
    public final android.widget.LinearLayout llTable;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private Mmpi2ResultDetailMvvm.ViewModel mVm;
    /**
     * Dispatches change callbacks by registration slot. Slot 0 is the slot setVm registers the
     * view model in; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the view model dirty (0x1) and returns true. A change reported for any
     * other field id returns false and schedules nothing.
     */
    private boolean onChangeVm(Mmpi2ResultDetailMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public FrgMmpi2ResultDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable registration slots, which matches the single slot 0
        // that setVm uses.
        super(bindingComponent, root, 1);
        // Four entries, read by the casts below: index 0 is the root ScrollView, 1 the chart, 2
        // the table layout and 3 the interpretations layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.chart = (com.github.mikephil.charting.charts.CombinedChart) bindings[1];
        // The tag has already been used to locate the view, so it is cleared here.
        this.chart.setTag(null);
        this.llInterpretations = (android.widget.LinearLayout) bindings[3];
        this.llInterpretations.setTag(null);
        this.llTable = (android.widget.LinearLayout) bindings[2];
        this.llTable.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings runs the helpers even before a view model is
        // set, passing null for the result and the scales.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2 instead of OR-ing them in. Because
                // executeBindings tests the mask 0x3, this still forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use. The method returns true until
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.vm, so callers can tell the variable does not belong
     * to this layout. A value of the wrong type for BR.vm throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case BR.vm :
                    setVm((com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailMvvm.ViewModel) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable Mmpi2ResultDetailMvvm.ViewModel Vm) {
        // Moves the change listener in slot 0 to the new model; passing null clears the slot. This
        // is done before the model is stored.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then schedules a rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public Mmpi2ResultDetailMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // helpers run therefore sets a fresh flag and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Mmpi2ResultDetailMvvm.ViewModel vm = mVm;
        PRMmpiResult vmMmpiResult = null;
        String[] vmScales = null;

        // The mask 0x3 covers both the view-model flag and the full-invalidate flag. For example,
        // after the constructor the flags are 0x2, 0x2 & 0x3 = 2, and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, the result and scales stay null and all three helpers are
                // still called, so they must accept null arguments.
                if (vm != null) {
                    // read vm.mmpiResult
                    vmMmpiResult = vm.getMmpiResult();
                    // read vm.scales
                    vmScales = vm.getScales();
                }


                // read Mmpi2ResultDetailViewModel.bindChart(chart, vmMmpiResult, vmScales)
                Mmpi2ResultDetailViewModel.bindChart(this.chart, vmMmpiResult, vmScales);
                // read Mmpi2ResultDetailViewModel.bindLayout(llInterpretations, vmMmpiResult, vmScales)
                Mmpi2ResultDetailViewModel.bindLayout(this.llInterpretations, vmMmpiResult, vmScales);
                // read Mmpi2ResultDetailViewModel.bindLayout(llTable, vmMmpiResult, vmScales)
                Mmpi2ResultDetailViewModel.bindLayout(this.llTable, vmMmpiResult, vmScales);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
      flag mapping end*/
@NonNull
    public static FrgMmpi2ResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The layout is inflated under root and attached to it
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMmpi2ResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and returns the binding it creates for it.
        return (FrgMmpi2ResultDetailBinding)DataBindingUtil.<FrgMmpi2ResultDetailBinding>inflate(inflater, com.torrimex.personalityrouter.android.R.layout.frg_mmpi2_result_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgMmpi2ResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMmpi2ResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.torrimex.personalityrouter.android.R.layout.frg_mmpi2_result_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FrgMmpi2ResultDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMmpi2ResultDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/frg_mmpi2_result_detail_0". A view from
        // any other layout, or an untagged view, fails here with a RuntimeException that names the
        // tag it found.
        if (!"layout/frg_mmpi2_result_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMmpi2ResultDetailBinding(bindingComponent, view);
    }
}
