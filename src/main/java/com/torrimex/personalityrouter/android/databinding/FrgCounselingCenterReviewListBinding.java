/*
 * Binds a counseling-center review list layout to its view model, whose only bound value is a
 * showAd flag passed to an ad view through TestHistoryListViewModel.bindAd. The swipe-refresh
 * layout and RecyclerView are only located and exposed as public fields for the caller to drive.
 * setVm and all-properties notifications from the view model set dirty bits and request a rebind.
 * executeBindings clears the bits under the lock and applies the ad setting again whenever any of
 * them is set.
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
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListMvvm;

public class FrgCounselingCenterReviewListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and list carry no binding expressions, so they take slots 2 and 3
        // after the two tagged views.
        sViewsWithIds.put(R.id.srlCounselingCenterList, 2);
        sViewsWithIds.put(R.id.rvlCounselingCenterList, 3);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adMob;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvlCounselingCenterList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlCounselingCenterList;
    // variables
    @Nullable
    private CounselingCenterReviewListMvvm.ViewModel mVm;

    public FrgCounselingCenterReviewListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // 4 view slots: 0 is the root, 1 the ad view, 2 and 3 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adMob = (com.google.android.gms.ads.AdView) bindings[1];
        this.adMob.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvlCounselingCenterList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.srlCounselingCenterList = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the first full bind; it lies inside the 0x3 mask, so the ad setting is
                // applied even before any view model is set.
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
                setVm((CounselingCenterReviewListMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(@Nullable CounselingCenterReviewListMvvm.ViewModel Vm) {
        // Moves slot 0 to the new view model so its all-properties changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public CounselingCenterReviewListMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CounselingCenterReviewListMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CounselingCenterReviewListMvvm.ViewModel VmObj, int fieldId) {
        // Only fieldId 0, the all-properties event, marks the binding dirty; a notification for a
        // single property id returns false and leaves the ad view as it is.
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
            // Flags are taken and cleared together under the lock, so bits set during this pass
            // survive for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        CounselingCenterReviewListMvvm.ViewModel vm = mVm;
        // vm.showAd
        boolean vmShowAd = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, showAd stays false and that value is still passed to bindAd.
                if (vm != null) {
                    // read vm.showAd
                    vmShowAd = vm.getShowAd();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setVm gives flags 0x1 and invalidateAll gives 0x2; both hit the 0x3 mask,
            // so bindAd runs with the current showAd either way.
            com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListViewModel.bindAd(this.adMob, vmShowAd);
        }
    }

    @NonNull
    public static FrgCounselingCenterReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgCounselingCenterReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FrgCounselingCenterReviewListBinding>inflate(inflater, R.layout.frg_counseling_center_review_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgCounselingCenterReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgCounselingCenterReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then validated by bind.
        View view = inflater.inflate(R.layout.frg_counseling_center_review_list, null, false);
        return bind(view, bindingComponent);
    }
    @NonNull
    public static FrgCounselingCenterReviewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgCounselingCenterReviewListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // the layout tag must match this binding's layout
        if (!"layout/frg_counseling_center_review_list_0".equals(view.getTag())) {
            // Any other tag, null included, is rejected because equals on the expected string
            // returns false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgCounselingCenterReviewListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
