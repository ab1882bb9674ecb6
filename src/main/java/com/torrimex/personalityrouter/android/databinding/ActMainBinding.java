/*
 * Keeps act_main's floating action button in step with a MainMvvm.ViewModel. Three observable
 * registrations, slots 0 to 2, turn change notices into bits of mDirtyFlags. requestRebind later
 * leads to executeBindings, which snapshots and clears those bits and re-reads only the values
 * they cover. The other views are exposed as final fields for the activity to drive, and the
 * button's clicks reach the view model through one callback.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.main.MainMvvm;
import com.torrimex.personalityrouter.android.ui.main.MainViewModel;

/**
 * Binds act_main to a MainMvvm.ViewModel. Only the floating button is bound: its visibility
 * follows vm.showFab, its icon vm.fabImageResId, and its clicks go to vm.onClickFab().
 */
public class ActMainBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * act_main has no include tags, so mapBindings gets no table of included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view with an id to its index in the bindings array. Indices 0 and 1, the
        // drawer and the button, are left out because they are located by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.navView, 5);
    }
    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    private final android.support.design.widget.FloatingActionButton mboundView1;
    @NonNull
    public final android.support.design.widget.NavigationView navView;
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private MainMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots: 0 is vm.showFab, 1 is vm.fabImageResId and 2 is vm.
        super(bindingComponent, root, 3);
        // Six slots: the root, the button, and the four views with ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.support.design.widget.FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        this.navView = (android.support.design.widget.NavigationView) bindings[5];
        this.pager = (android.support.v4.view.ViewPager) bindings[4];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the button gets its listener, visibility and icon even
        // before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3. That flag is in both masks in
                // executeBindings (0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8), so every bound value is
                // re-read.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.vm, which tells the caller that this layout has
        // no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.vm :
                setVm((MainMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MainMvvm.ViewModel vm) {
        // Slot 2 now observes the new vm in place of the old one, so a notifyChange on it sets
        // flag 0x4.
        updateRegistration(2, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public MainMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit, and returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowFab((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmFabImageResId((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVm((MainMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowFab(android.databinding.ObservableBoolean vmShowFab, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is BR._all, which ObservableBoolean.set sends; any other id leaves the
            // flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmFabImageResId(android.databinding.ObservableInt vmFabImageResId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(MainMvvm.ViewModel vm, int fieldId) {
        switch (fieldId) {
            // Only a notifyChange on the whole vm counts here. A notifyPropertyChanged for a
            // single property carries a non-zero fieldId and is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Snapshots and clears the bits under the lock, so changes that arrive while bindings
            // run set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean vmShowFab = null;
        boolean vmShowFabGet = false;
        int vmShowFabViewVISIBLEViewGONE = 0;
        android.databinding.ObservableInt vmFabImageResId = null;
        int vmFabImageResIdGet = 0;
        MainMvvm.ViewModel vm = mVm;

        // A set() on either observable re-reads only its own value; a new vm or a full rebind
        // (0xc) re-reads and re-registers both.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.showFab
                    vmShowFab = vm.getShowFab();
                }
                // Called even when vmShowFab is null, which unregisters whatever slot 0 watched
                // before, for example the old vm's field after a vm swap.
                updateRegistration(0, vmShowFab);

                if (vmShowFab != null) {
                    // read vm.showFab.get()
                    vmShowFabGet = vmShowFab.get();
                }
                // A null vm, a null field and false all end up as GONE.
                vmShowFabViewVISIBLEViewGONE = ((vmShowFabGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.fabImageResId
                    vmFabImageResId = vm.getFabImageResId();
                }
                updateRegistration(1, vmFabImageResId);

                if (vmFabImageResId != null) {
                    // read vm.fabImageResId.get()
                    vmFabImageResIdGet = vmFabImageResId.get();
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

                // Passes 0 when the vm or its field is null, and the setFabIcon adapter decides
                // what 0 means.
                MainViewModel.setFabIcon(this.mboundView1, vmFabImageResIdGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Attached only on a full rebind, because the callback reads mVm at click time and
                // does not need to change along with the vm.
                this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Runs under the same mask as the read above, so visibility is reset only when
                // showFab, the vm or a full rebind is dirty.
                this.mboundView1.setVisibility(vmShowFabViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        MainMvvm.ViewModel vm = mVm;
        if (vm != null) {
            vm.onClickFab();
        }
    }

    @NonNull
    public static ActMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a root whose tag is not this layout's, so a view from another layout cannot
        // be wrapped.
        if (!"layout/act_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMainBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showFab
        flag 1 (0x2L): vm.fabImageResId
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
