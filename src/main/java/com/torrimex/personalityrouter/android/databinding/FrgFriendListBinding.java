/*
 * Ties a vertical LinearLayout screen to a view model whose integer status decides which of two
 * included sub-layouts is shown. setVm or invalidateAll raises bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads the status once, turns it into one visibility flag per child
 * binding, and passes each child both its flag and the same view model. It then makes both
 * children run their own pending bindings. Flag updates take the binding's monitor, so setters
 * called on other threads never lose a bit that a rebind is clearing.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListMvvm;

public class FrgFriendListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: index 0 is the root and indices 1 and 2 are the two includes, each
        // paired with its layout resource. mapBindings places the child bindings at indices 1 and
        // 2, and the constructor reads them back from there.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_friend_list_enable_contact_sync", "view_friend_list_content"}, new int[]{1, 2}, new int[]{R.layout.view_friend_list_enable_contact_sync, R.layout.view_friend_list_content});
        sViewsWithIds = null;
    }

    @Nullable
    public final ViewFriendListEnableContactSyncBinding viewContactSync;
    @Nullable
    public final ViewFriendListContentBinding viewContent;
    @NonNull
    private final LinearLayout mboundView0;
    private @Nullable
    FriendListMvvm.ViewModel mVm;
    /**
     * The bits mean: 0x1 for the view model set or changed, 0x2 and 0x4 for a child binding that
     * reported a change, and 0x8 for a full invalidate. Starting at -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public FrgFriendListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the three observable slots that onFieldChange routes: 0 for the view
        // model and 1 and 2 for the child bindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewContactSync = (ViewFriendListEnableContactSyncBinding) bindings[1];
        // Linking each included binding to this one lets its changes and its pending state reach
        // this parent.
        setContainedBinding(this.viewContactSync);
        this.viewContent = (ViewFriendListContentBinding) bindings[2];
        setContainedBinding(this.viewContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside the 0x9 mask in executeBindings, so a full invalidate always
            // pushes the view model and both visibility flags again. The children are invalidated
            // too, so they redraw everything.
            mDirtyFlags = 0x8;
        }
        viewContactSync.invalidateAll();
        viewContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending if this binding or either child still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewContactSync.hasPendingBindings()) {
            return true;
        }
        if (viewContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only the vm variable is accepted. Any other id returns false, so the caller can tell
            // the variable was not taken.
            case BR.vm:
                setVm((FriendListMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(@Nullable FriendListMvvm.ViewModel Vm) {
        // Slot 0 observes the view model. When it signals with field id 0, onChangeVm raises 0x1
        // again.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public FriendListMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case must stay
        // aligned with those indices.
        switch (localFieldId) {
            case 0:
                return onChangeVm((FriendListMvvm.ViewModel) object, fieldId);
            case 1:
                return onChangeViewContactSync((ViewFriendListEnableContactSyncBinding) object, fieldId);
            case 2:
                return onChangeViewContent((ViewFriendListContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(FriendListMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. Any other id returns false and leaves the
            // flags untouched.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewContactSync(ViewFriendListEnableContactSyncBinding ViewContactSync, int fieldId) {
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

    private boolean onChangeViewContent(ViewFriendListContentBinding ViewContent, int fieldId) {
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
            // Taking a snapshot and clearing it under the lock means a change that lands mid-bind
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FriendListMvvm.ViewModel Vm = mVm;
        int vmStatus = 0;
        boolean isVisibleViewContentVmStatusInt1 = false;
        boolean isVisibleViewContactSyncVmStatusInt0 = false;

        // Mask 0x9 is 0x1 | 0x8: a new or changed view model, or a full invalidate. A status of 1
        // shows the content view and hides the sync view, and a status of 0 does the reverse. A
        // null view model leaves vmStatus at 0, so the sync view shows. Any other status, such as
        // 2, hides both.
        if ((dirtyFlags & 0x9L) != 0) {


            if (Vm != null) {
                // read vm.status
                vmStatus = Vm.getStatus();
            }


            // read vm.status == 0
            isVisibleViewContactSyncVmStatusInt0 = (vmStatus) == (0);
            // read vm.status == 1
            isVisibleViewContentVmStatusInt1 = (vmStatus) == (1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.viewContactSync.setIsVisible(isVisibleViewContactSyncVmStatusInt0);
            this.viewContactSync.setVm(Vm);
            this.viewContent.setIsVisible(isVisibleViewContentVmStatusInt1);
            this.viewContent.setVm(Vm);
        }
        // The children get their new visibility and view model above, and then apply them now in
        // the same pass rather than on a later frame.
        executeBindingsOn(viewContactSync);
        executeBindingsOn(viewContent);
    }

    @NonNull
    public static FrgFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, optionally
        // attaching the result to root.
        return (FrgFriendListBinding) DataBindingUtil.<FrgFriendListBinding>inflate(inflater, R.layout.frg_friend_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.frg_friend_list, null, false), bindingComponent);
    }

    @NonNull
    public static FrgFriendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgFriendListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/frg_friend_list_0". A view inflated from any
        // other layout, or one with no tag, throws instead of being mapped wrongly.
        if (!"layout/frg_friend_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgFriendListBinding(bindingComponent, view);
    }

}
