/*
 * Binds a view model and a visibility flag to a layout holding a container and a switch, and
 * routes switch toggles back to the view model. Setters and view-model change notifications only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views that depend on them. Bit 0x1 stands for the view model, 0x2 for the
 * visibility flag and 0x4 for a full refresh, and only a full refresh attaches the switch
 * listener. The static inflate and bind methods create the binding, and bind rejects a view whose
 * tag does not match this layout.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewFriendListEnableContactSyncBinding extends ViewDataBinding implements android.databinding.generated.callback.OnCheckedChangeListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.support.v7.widget.SwitchCompat swPersonalityShare;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener contactSyncCheckedListener;
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @Nullable
    private com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListMvvm.ViewModel mVm;
    @Nullable
    private boolean mIsVisible;
    /**
     * Pending-change bits guarded by this object's lock; the all-ones start value is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewFriendListEnableContactSyncBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; the view model becomes field 0 in setVm.
        super(bindingComponent, root, 1);
        // Collects the two views of the layout: index 0 is the container and index 1 is the
        // switch.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.swPersonalityShare = (android.support.v7.widget.SwitchCompat) bindings[1];
        this.swPersonalityShare.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to attach.
        contactSyncCheckedListener = new android.databinding.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone still matches
                // both masks in executeBindings (0x5 and 0x6) and the listener check, so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 3 = vm, 1 = isVisible
        switch (variableId) {
            case BR.vm :
                setVm((com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListMvvm.ViewModel) variable);
                break;
            case BR.isVisible :
                setIsVisible((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        // False for any id other than these two tells the caller the variable does not belong to
        // this layout.
        return variableSet;
    }

    public void setVm(@Nullable com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListMvvm.ViewModel Vm) {
        // Stops observing the previous view model and observes this one as local field 0, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass rereads the switch state but leaves the
            // container visibility and the listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListMvvm.ViewModel getVm() {
        return mVm;
    }
    public void setIsVisible(boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized(this) {
            // Example: setIsVisible(false) adds 0x2; in the next pass 0x2 & 0x6 is nonzero, so the
            // container becomes GONE, while 0x2 & 0x5 is zero, so the switch is not reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    public boolean getIsVisible() {
        return mIsVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setVm; any other id is not observed here
        // and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListMvvm.ViewModel Vm, int fieldId) {
        // Only a notification with id 0 marks the view model dirty; ids naming a single property
        // return false and leave the bits unchanged.
        switch (fieldId) {
            // 0 = any property of the view model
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
        // Copying and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits that the next pass handles instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmContactSyncEnabled = false;
        com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListMvvm.ViewModel vm = mVm;
        int isVisibleViewVisibleViewGONE = 0;
        boolean isVisible = mIsVisible;

        if ((dirtyFlags & 0x5L) != 0) {
            // With no view model the checked state stays false, so the switch is shown unchecked.
            if (vm != null) {
                // read vm.contactSyncEnabled
                vmContactSyncEnabled = vm.getContactSyncEnabled();
            }
        }
        // Runs when the visibility flag changed or on a full refresh; GONE takes the container out
        // of the layout rather than leaving blank space.
        if ((dirtyFlags & 0x6L) != 0) {
                if (isVisible) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            // read isVisible ? View.VISIBLE : View.GONE
            isVisibleViewVisibleViewGONE = isVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.llContainer.setVisibility(isVisibleViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPersonalityShare, vmContactSyncEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh (bit 0x4); passes caused by 0x1 or 0x2 alone keep
            // the listener already set.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swPersonalityShare, (android.widget.CompoundButton.OnCheckedChangeListener)this.contactSyncCheckedListener, (android.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // The view model is read when the switch is toggled, not when the listener was attached,
        // so a view model set later still gets the call; sourceId is not checked because this
        // layout has a single listener, and with no view model the toggle is ignored.
        com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListMvvm.ViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onCheckedChangedContactSync(callbackArg_0, callbackArg_1);
        }
    }
    @NonNull
    public static ViewFriendListEnableContactSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads taking a parent inflate through
        // DataBindingUtil, which returns the binding for the inflated layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendListEnableContactSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewFriendListEnableContactSyncBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torrimex.personalityrouter.android.R.layout.view_friend_list_enable_contact_sync, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFriendListEnableContactSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendListEnableContactSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root tag in bind.
        return bind(inflater.inflate(com.torrimex.personalityrouter.android.R.layout.view_friend_list_enable_contact_sync, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFriendListEnableContactSyncBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendListEnableContactSyncBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout must carry this exact tag; any other value, including null,
        // throws a RuntimeException naming the tag found.
        if (!"layout/view_friend_list_enable_contact_sync_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFriendListEnableContactSyncBinding(bindingComponent, view);
    }
}
