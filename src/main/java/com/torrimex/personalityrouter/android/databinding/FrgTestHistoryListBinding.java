/*
 * Binds the frg_test_history_list layout to a TestHistoryListMvvm.ViewModel and drives a single
 * value: whether the adMob view shows an ad, through TestHistoryListViewModel.bindAd. The
 * swipe-refresh layout and the recycler view are exposed only as fields for the caller to manage.
 * setVm or a model notification sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes
 * either bit, reads showAd and calls bindAd again.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListMvvm;

public class FrgTestHistoryListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views carry no expressions and are found by id at slots 2 and 3, so their tags
        // are left as they are.
        sViewsWithIds.put(R.id.srlTestHistoryList, 2);
        sViewsWithIds.put(R.id.rvTestHistoryList, 3);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adMob;
    // variables
    @Nullable
    private TestHistoryListMvvm.ViewModel mVm;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvTestHistoryList;
    @NonNull
    public final SwipeRefreshLayout srlTestHistoryList;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FrgTestHistoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, slot 0, watching the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adMob = (com.google.android.gms.ads.AdView) bindings[1];
        this.adMob.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTestHistoryList = (RecyclerView) bindings[3];
        this.srlTestHistoryList = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the reset bit. It replaces any pending bits, and executeBindings' 0x3
                // mask covers it.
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
                setVm((TestHistoryListMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(@Nullable TestHistoryListMvvm.ViewModel vm) {
        // Moves the slot-0 observer onto the new model, or drops it for null. Later notifications
        // then arrive as localFieldId 0.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public TestHistoryListMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((TestHistoryListMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(TestHistoryListMvvm.ViewModel Vm, int fieldId) {
        // Only fieldId 0 counts as a change. Other property ids return false and schedule nothing.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving mid-pass starts another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.showAd
        boolean vmShowAd = false;
        // vm
        TestHistoryListMvvm.ViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no model, vmShowAd stays false. Example: the first pass after construction with no
        // model calls bindAd(adMob, false).
        if ((dirtyFlags & 0x3L) != 0) {


                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // read vm.showAd
                vmShowAd = ((vmJavaLangObjectNull) ? (vm.getShowAd()) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Called for either bit, so a reset re-applies the current showAd value even if the
            // model hasn't changed.
            com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListViewModel.bindAd(this.adMob, vmShowAd);
        }
    }
    @NonNull
    public static FrgTestHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgTestHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FrgTestHistoryListBinding>inflate(inflater, com.torrimex.personalityrouter.android.R.layout.frg_test_history_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgTestHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgTestHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torrimex.personalityrouter.android.R.layout.frg_test_history_list, null, false), bindingComponent);
    }
    @NonNull
    public static FrgTestHistoryListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgTestHistoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws a RuntimeException
        // that includes its actual tag.
        if (!"layout/frg_test_history_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgTestHistoryListBinding(bindingComponent, view);
    }
}
