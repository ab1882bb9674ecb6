/*
 * Binds the friend list content layout, which holds a swipe refresh layout and a recycler view,
 * and drives only the visibility of its outer LinearLayout from the isVisible variable.
 * setIsVisible sets flag 0x2 and requests a rebind. executeBindings then shows the layout for true
 * and sets it to GONE for false. The view model is only stored: setVm neither registers an
 * observer nor sets a flag, and executeBindings does not read it. The swipe refresh and recycler
 * views are exposed as public fields, and nothing here configures them.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListMvvm;

public class ViewFriendListContentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id and placed at slots 1 and 2 of the mapped array, while
        // slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlFriendList, 1);
        sViewsWithIds.put(R.id.rvFriendList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFriendList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlFriendList;
    // variables
    @Nullable
    private FriendListMvvm.ViewModel mVm;
    @Nullable
    private boolean mIsVisible;

    public ViewFriendListContentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots hold the root LinearLayout, the swipe refresh layout and the recycler view.
        // Only the root's tag is cleared, because the other two are matched by id and not by a
        // binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.rvFriendList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.srlFriendList = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // Flag 0x4 marks a full bind, so the first executeBindings applies mIsVisible. It starts
        // false, which sets the layout to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending flags instead of ORing them, because 0x4 alone already
                // falls inside the 0x6 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((FriendListMvvm.ViewModel) variable);
            }
            else if (BR.isVisible == variableId) {
                // The cast goes to Boolean and then unboxes into setIsVisible, so null throws
                // NullPointerException and a value of another type throws ClassCastException.
                setIsVisible((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable FriendListMvvm.ViewModel Vm) {
        // Only stores the view model: there is no observer registration, no dirty flag and no
        // rebind, so this call changes no view.
        this.mVm = Vm;
    }
    @Nullable
    public FriendListMvvm.ViewModel getVm() {
        return mVm;
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // 0x2 is one of the two bits in the 0x6 mask that executeBindings checks.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FriendListMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FriendListMvvm.ViewModel Vm, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isVisibleViewVISIBLEViewGONE = 0;
        // The field is read once into a local, so the branch choice and the visibility value below
        // use the same reading.
        boolean isVisible = mIsVisible;

        // Runs when isVisible changed (0x2) or on a full bind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // The 0x10 and 0x8 bits record the chosen branch only in the local copy; they do
                // not reach mDirtyFlags.
                if (isVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read isVisible ? View.VISIBLE : View.GONE
                isVisibleViewVISIBLEViewGONE = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the outer layout's visibility is bound; the children inside it are not touched.
            this.layoutRoot.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ViewFriendListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding for
        // its root.
        return DataBindingUtil.<ViewFriendListContentBinding>inflate(inflater, R.layout.view_friend_list_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFriendListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag in bind before building the binding.
        return bind(inflater.inflate(R.layout.view_friend_list_content, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFriendListContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendListContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws with the found tag in the message.
        if (!"layout/view_friend_list_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFriendListContentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): isVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
