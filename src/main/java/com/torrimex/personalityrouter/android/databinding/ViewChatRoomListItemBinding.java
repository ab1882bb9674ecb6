/*
 * Binds a chat room row of one image and four texts to a ChatRoomMvvm.ViewModel, and forwards a
 * tap on the row to the model. setVm and model notifications set bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings refreshes the views when either bit is set, but attaches the click
 * listener only on a 0x2 pass. The listener reads mVm when the row is tapped, so the current model
 * set by setVm is what receives the click. The static bind method checks the layout tag first.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom.ChatRoomMvvm;

/**
 * Binds one chat room row to a ChatRoomMvvm.ViewModel; a click on the row goes to
 * vm.onClickChatRoom().
 */
public class ViewChatRoomListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all six bound views are found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private ChatRoomMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChatRoomListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, filled by setVm through updateRegistration.
        super(bindingComponent, root, 1);
        // Maps 6 views: root row at 0, image at 1, then room name, last message, date and unread
        // count at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll, so the first full pass has it ready to
        // attach to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers the listener step and every view refresh, so assigning it
                // is enough.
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
            // The value must be a ChatRoomMvvm.ViewModel or null, or the cast throws
            // ClassCastException.
            setVm((ChatRoomMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ChatRoomMvvm.ViewModel Vm) {
        // Replaces the observer on slot 0, so a model that was swapped out no longer dirties or
        // drives this row.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ChatRoomMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed model. Other local ids return false.
                return onChangeVm((ChatRoomMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ChatRoomMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the row dirty. Other property ids return false with no rebind.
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
            // The flags are taken and zeroed together, so an update during the pass sets a new bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProfileImageId = null;
        java.lang.String vmRoomName = null;
        java.lang.String vmLastMessage = null;
        java.lang.String vmDate = null;
        java.lang.String vmUnreadCount = null;
        boolean vmVisibleUnreadCount = false;
        int vmVisibleUnreadCountViewVISIBLEViewGONE = 0;
        ChatRoomMvvm.ViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, the image id and texts stay null and the count flag stays false.
                if (vm != null) {
                    // read vm.profileImageId
                    vmProfileImageId = vm.getProfileImageId();
                    // read vm.roomName
                    vmRoomName = vm.getRoomName();
                    // read vm.lastMessage
                    vmLastMessage = vm.getLastMessage();
                    // read vm.date
                    vmDate = vm.getDate();
                    // read vm.unreadCount
                    vmUnreadCount = vm.getUnreadCount();
                    // read vm.visibleUnreadCount
                    vmVisibleUnreadCount = vm.isVisibleUnreadCount();
                }
                // For example, isVisibleUnreadCount() true gives View.VISIBLE for the count view
                // and false gives View.GONE.
                vmVisibleUnreadCountViewVISIBLEViewGONE = ((vmVisibleUnreadCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Tests only 0x2, so the listener is attached on full invalidations and is not reset when
        // just the model changes. The listener reads mVm itself, so it does not need resetting.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the image view, the id from the model and the ic_face_gray drawable, resolved
            // for this view, to a static method on ChatRoomViewModel.
            com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom.ChatRoomViewModel.loadProfileImage(this.mboundView1, vmProfileImageId, getDrawableFromResource(this.mboundView1, R.drawable.ic_face_gray));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRoomName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLastMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUnreadCount);
            // Visibility is set after the text, so a hidden count still holds the latest value.
            this.mboundView5.setVisibility(vmVisibleUnreadCountViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // Reads the model at click time, so a single listener serves whichever model setVm last
        // stored. sourceId is not checked, since this row has only callback id 1.
        ChatRoomMvvm.ViewModel vm = mVm;

        // A tap while no model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClickChatRoom();
        }
    }

    @NonNull
    public static ViewChatRoomListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws before any views are mapped.
        if (!"layout/view_chat_room_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewChatRoomListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
