/*
 * Fills a chat row of another author from a ChatMvvm.ViewModel. setVm observes the model in slot 0
 * and sets bit 0x1, and model notifications reach onFieldChange and set the same bit.
 * executeBindings then writes author name, message, date and unread count into four TextViews and
 * turns two booleans into visibilities. The first boolean is for the author view and the second
 * for the count view. Dirty flags are the shared state, snapshotted and cleared under the
 * binding's lock before each pass.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatMvvm;

/**
 * Binds one chat row of another author to a ChatMvvm.ViewModel: the author (shown when
 * vm.isShowAuthorInfo()), text, date and unread count (shown when above 0).
 */
public class ViewChatListItemOthersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the five bound views are all found through their binding tags.
     */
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
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private ChatMvvm.ViewModel mVm;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChatListItemOthersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, used by the updateRegistration call in setVm.
        super(bindingComponent, root, 1);
        // Maps 5 views: root at 0, then author, message, date and unread count at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 drops any pending 0x1. That loses nothing, because both
                // bits lead executeBindings to refresh every view.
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
            // A value of the wrong type throws ClassCastException. Null is accepted and blanks the
            // row.
            setVm((ChatMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ChatMvvm.ViewModel Vm) {
        // Moves the listener from any earlier model to this one before storing it, so only the
        // current model's notifications dirty the row.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ChatMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists here. Other ids return false without touching the
                // flags.
                return onChangeVm((ChatMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ChatMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true. Any other property id is ignored and
            // no rebind follows.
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
            // Snapshot and reset under one lock, so an update during the pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAuthorName = null;
        boolean vmShowAuthorInfo = false;
        java.lang.String vmMessage = null;
        java.lang.String vmDate = null;
        java.lang.String vmUnreadCount = null;
        boolean vmUnreadCountVisible = false;
        int vmShowAuthorInfoViewVISIBLEViewGONE = 0;
        int vmUnreadCountVisibleViewVISIBLEViewGONE = 0;
        ChatMvvm.ViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // When vm is null, both booleans stay false, so the author and count views are set
                // to GONE and the texts to null.
                if (vm != null) {
                    // read vm.authorName
                    vmAuthorName = vm.getAuthorName();
                    // read vm.showAuthorInfo
                    vmShowAuthorInfo = vm.isShowAuthorInfo();
                    // read vm.message
                    vmMessage = vm.getMessage();
                    // read vm.date
                    vmDate = vm.getDate();
                    // read vm.unreadCount
                    vmUnreadCount = vm.getUnreadCount();
                    // read vm.unreadCountVisible
                    vmUnreadCountVisible = vm.isUnreadCountVisible();
                }
                // For example, isShowAuthorInfo() true gives View.VISIBLE for the author view and
                // false gives View.GONE.
                vmShowAuthorInfoViewVISIBLEViewGONE = ((vmShowAuthorInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Computed separately from the author flag, so the two views show or hide
                // independently.
                vmUnreadCountVisibleViewVISIBLEViewGONE = ((vmUnreadCountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAuthorName);
            // Visibility is applied after the text, so a hidden author view still holds the latest
            // name.
            this.mboundView1.setVisibility(vmShowAuthorInfoViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUnreadCount);
            this.mboundView4.setVisibility(vmUnreadCountVisibleViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ViewChatListItemOthersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Anything else, including a null
        // tag, throws.
        if (!"layout/view_chat_list_item_others_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewChatListItemOthersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
