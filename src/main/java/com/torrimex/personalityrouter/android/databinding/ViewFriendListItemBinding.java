/*
 * Binds a friend view model to a list item card that shows a profile image, user name, phone,
 * personality title and personality text, plus two buttons, and routes clicks on the card and both
 * buttons back to that view model. Changes are recorded as bits in mDirtyFlags: 0x1 when the view
 * model is replaced or notifies a change, and 0x2 for a full refresh. executeBindings reads all
 * seven view-model values once per pass and pushes them to the views. Click listeners are attached
 * only on a full refresh and look up the current view model when a click arrives. Static inflate
 * and bind methods create the binding, and bind checks the root view's tag.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;

public class ViewFriendListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.Button btnHowToTreat;
    @NonNull
    public final android.widget.Button btnSendMessage;
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @NonNull
    private final android.support.v7.widget.CardView cardFriend;
    @NonNull
    public final android.widget.TextView tvPersonality;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivProfile;
    @NonNull
    public final android.widget.TextView tvPersonalityTitle;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * The three click listeners share one callback and are told apart by source id: 3 for the
     * send-message button, 1 for the card and 2 for the how-to-treat button.
     */
    @Nullable
    private final android.view.View.OnClickListener sendMessageClickListener;
    @Nullable
    private final android.view.View.OnClickListener friendClickListener;
    @Nullable
    private final android.view.View.OnClickListener howToTreatClickListener;
    @Nullable
    private com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendMvvm.ViewModel mVm;
    /**
     * Pending-change bits guarded by this object's lock; the all-ones start value is replaced by
     * 0x2 when invalidateAll runs during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewFriendListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; the view model is observed as field 0 once setVm
        // runs.
        super(bindingComponent, root, 1);
        // Maps the nine views of the layout by index: 0 container, 1 card, 2 personality text, 3
        // profile image, 4 user name, 5 phone, 6 personality title, 7 how-to-treat button, 8
        // send-message button.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnHowToTreat = (android.widget.Button) bindings[7];
        this.btnHowToTreat.setTag(null);
        this.btnSendMessage = (android.widget.Button) bindings[8];
        this.btnSendMessage.setTag(null);
        this.ivProfile = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.ivProfile.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.cardFriend = (android.support.v7.widget.CardView) bindings[1];
        this.cardFriend.setTag(null);
        this.tvPersonality = (android.widget.TextView) bindings[2];
        this.tvPersonality.setTag(null);
        this.tvPersonalityTitle = (android.widget.TextView) bindings[6];
        this.tvPersonalityTitle.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[4];
        this.tvUserName.setTag(null);
        setRootTag(root);
        // These numbers are the source ids that _internalCallbackOnClick switches on, so changing
        // one requires changing the matching case there.
        sendMessageClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        friendClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        howToTreatClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with bit 0x2, which attaches the listeners and, because 0x2
        // also matches the 0x3 mask, fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 alone matches both checks in executeBindings, so
                // nothing is skipped.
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
        // 3 = vm
        switch (variableId) {
            case BR.vm :
                setVm((com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        // False for any id other than the view model tells the caller the variable does not belong
        // to this layout.
        return variableSet;
    }

    public void setVm(@Nullable com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendMvvm.ViewModel Vm) {
        // Stops observing the previous view model and observes this one as field 0, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is added: the next pass refreshes the texts, the image and the button
            // visibility but keeps the click listeners, which need no update because they read mVm
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model; any other id is not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendMvvm.ViewModel Vm, int fieldId) {
        // Only a notification with id 0 marks the item dirty; ids for single properties return
        // false and leave the bits unchanged.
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
        // Taking and clearing the bits under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMobile = null;
        java.lang.String vmPersonalityTitle = null;
        java.lang.String vmPersonality = null;
        java.lang.String vmUserName = null;
        com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendMvvm.ViewModel vm = mVm;
        boolean vmIsShowHowToTreatButton = false;
        int vmIsShowHowToTreatButtonViewVisibleViewINVISIBLE = 0;
        java.lang.String vmProfileImageId = null;
        int vmIsShowSendMessageButtonViewVisibleViewINVISIBLE = 0;
        boolean vmIsShowSendMessageButton = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every string stays null and both flags stay false, so the
            // texts are set to null, both buttons become invisible and the image loader gets a
            // null id together with the fallback drawable.
            if (vm != null) {
                // read vm.mobile
                vmMobile = vm.getMobile();
                // read vm.personalityTitle
                vmPersonalityTitle = vm.getPersonalityTitle();
                // read vm.isShowSendMessageButton
                vmIsShowSendMessageButton = vm.isShowSendMessageButton();
                // read vm.personality
                vmPersonality = vm.getPersonality();
                // read vm.userName
                vmUserName = vm.getUserName();
                // read vm.isShowHowToTreatButton
                vmIsShowHowToTreatButton = vm.isShowHowToTreatButton();
                // read vm.profileImageId
                vmProfileImageId = vm.getProfileImageId();
            }


            if (vmIsShowSendMessageButton) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }


            if (vmIsShowHowToTreatButton) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // read vm.isShowSendMessageButton ? View.VISIBLE : View.INVISIBLE
            vmIsShowSendMessageButtonViewVisibleViewINVISIBLE = ((vmIsShowSendMessageButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read vm.isShowHowToTreatButton ? View.VISIBLE : View.INVISIBLE
            vmIsShowHowToTreatButtonViewVisibleViewINVISIBLE = ((vmIsShowHowToTreatButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh; a pass triggered by 0x1 alone leaves the listeners
            // already set.
            this.btnHowToTreat.setOnClickListener(this.howToTreatClickListener);
            this.btnSendMessage.setOnClickListener(this.sendMessageClickListener);
            this.cardFriend.setOnClickListener(this.friendClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE hides a button but keeps its space in the layout.
            this.btnHowToTreat.setVisibility(vmIsShowHowToTreatButtonViewVisibleViewINVISIBLE);
            this.btnSendMessage.setVisibility(vmIsShowSendMessageButtonViewVisibleViewINVISIBLE);
            // The fallback drawable is looked up on every pass that touches the view model and
            // passed with the image id to FriendViewModel.loadProfileImage, which decides what the
            // image view shows.
            com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendViewModel.loadProfileImage(this.ivProfile, vmProfileImageId, getDrawableFromResource(ivProfile, R.drawable.ic_face_white));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonality, vmPersonality);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalityTitle, vmPersonalityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmUserName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // Read once per click, so clicks reach whichever view model is current; with none set the
        // click is ignored.
        com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendMvvm.ViewModel vm = mVm;

        // Example: tapping the card fires the listener created with id 1 and so calls
        // onClickFriend; an id with no case does nothing.
        switch(sourceId) {
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClickSendMessage();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClickFriend();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClickHowToTreat();
                }
                break;
            }
        }
    }
    @NonNull
    public static ViewFriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, which returns the binding for this
        // layout.
        return (ViewFriendListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torrimex.personalityrouter.android.R.layout.view_friend_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root tag in bind.
        return bind(inflater.inflate(com.torrimex.personalityrouter.android.R.layout.view_friend_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFriendListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFriendListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; any other value, including null, throws a
        // RuntimeException naming the tag found.
        if (!"layout/view_friend_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFriendListItemBinding(bindingComponent, view);
    }
}
