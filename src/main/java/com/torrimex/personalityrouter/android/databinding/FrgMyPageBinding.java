/*
 * Binds the my-page layout to a view model. It wraps the inflated views, pushes view-model values
 * into them, and sends thirteen click targets back to handlers on the view model. State moves
 * through mDirtyFlags: setVm, invalidateAll and the onChange helpers set bits under the object
 * lock, and executeBindings takes a snapshot of those bits, clears them, and refreshes only the
 * views whose masks match. Two included layouts, a failed panel and a loading panel, are driven
 * through their own bindings and refreshed at the end of every pass. Instances come from inflate
 * or bind, which check the root view's tag before the constructor maps the views.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DynamicUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;

public class FrgMyPageBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized at 27 to match the binding array filled by mapBindings; index 0 is the root, whose
        // children include the two layouts.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        // The failed and loading layouts land in binding slots 24 and 25, which the constructor
        // casts to their own binding classes.
        sIncludes.setIncludes(0, 
            new String[] {"view_adapter_failed", "view_adapter_loading"},
            new int[] {24, 25},
            new int[] {com.torrimex.personalityrouter.android.R.layout.view_adapter_failed,
                com.torrimex.personalityrouter.android.R.layout.view_adapter_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // llMyPersonality is found by its id rather than by a binding tag and takes slot 26, so
        // the constructor does not clear its tag.
        sViewsWithIds.put(com.torrimex.personalityrouter.android.R.id.llMyPersonality, 26);
    }
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivProfile;
    @NonNull
    public final android.widget.LinearLayout llBasicInfo;
    @Nullable
    public final com.torrimex.personalityrouter.android.databinding.ViewAdapterFailedBinding llFailedView;
    @Nullable
    public final com.torrimex.personalityrouter.android.databinding.ViewAdapterLoadingBinding llLoadingView;
    @NonNull
    public final android.widget.LinearLayout llLoginManage;
    @NonNull
    public final android.widget.LinearLayout llMyActivities;
    @NonNull
    public final android.widget.LinearLayout llMyPersonality;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final EditText mboundView14;
    @NonNull
    private final EditText mboundView15;
    @NonNull
    private final EditText mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final SwitchCompat mboundView18;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * May be null. In that case executeBindings falls back to default values and every click
     * handler does nothing.
     */
    @Nullable
    private com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel mVm;
    // every bit set until the first invalidateAll()
    private long mDirtyFlags = -1L;
    /**
     * Each listener calls _internalCallbackOnClick with the source id it was built with, which is
     * the field's number minus 17. The listeners are attached to views only in passes where bit
     * 0x20 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback18;

    public FrgMyPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 reserves observable slots 0 to 4, the same ids that onFieldChange routes.
        super(bindingComponent, root, 5);
        // mapBindings walks the view tree and fills a 27-slot array using binding tags, the
        // include table and the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.ivProfile = (android.support.v7.widget.AppCompatImageView) bindings[2];
        // Clears the tag that was used to locate this view during mapping.
        this.ivProfile.setTag(null);
        this.llBasicInfo = (android.widget.LinearLayout) bindings[13];
        this.llBasicInfo.setTag(null);
        this.llFailedView = (com.torrimex.personalityrouter.android.databinding.ViewAdapterFailedBinding) bindings[24];
        // Links the included binding to this one. It is also refreshed explicitly through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.llFailedView);
        this.llLoadingView = (com.torrimex.personalityrouter.android.databinding.ViewAdapterLoadingBinding) bindings[25];
        setContainedBinding(this.llLoadingView);
        this.llLoginManage = (android.widget.LinearLayout) bindings[19];
        this.llLoginManage.setTag(null);
        this.llMyActivities = (android.widget.LinearLayout) bindings[6];
        this.llMyActivities.setTag(null);
        // There is no setTag(null) here because this view was located through sViewsWithIds, not
        // through a tag.
        this.llMyPersonality = (android.widget.LinearLayout) bindings[26];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.support.v7.widget.SwitchCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 10);
        mCallback30 = new OnClickListener(this, 13);
        mCallback28 = new OnClickListener(this, 11);
        mCallback25 = new OnClickListener(this, 8);
        mCallback26 = new OnClickListener(this, 9);
        mCallback23 = new OnClickListener(this, 6);
        mCallback19 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 7);
        mCallback21 = new OnClickListener(this, 4);
        mCallback29 = new OnClickListener(this, 12);
        mCallback20 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so listeners are attached and views
        // filled with defaults even before setVm is called.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of ORing it in. Every mask tested in executeBindings (0x20, 0x22, 0x2a,
     * 0x32) contains that bit, so it alone forces a full refresh. Both included bindings are
     * invalidated too, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        llFailedView.invalidateAll();
        llLoadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending work. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llFailedView.hasPendingBindings()) {
            return true;
        }
        if (llLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.vm, which is routed through setVm with a cast. Any other id leaves
     * state unchanged and returns false. A value of the wrong type for the vm id makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.vm :
                setVm((com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers Vm in slot 1 before storing it, so its change notices reach onChangeVm; this
     * replaces any listener on the previous model, and null unregisters. It then sets bit 0x2,
     * which selects the three view-model blocks in executeBindings, and schedules a rebind instead
     * of binding at once.
     */
    public void setVm(@Nullable com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel getVm() {
        return mVm;
    }

    /**
     * Maps each observable slot to the dirty bit it owns: 0 loading view to 0x1, 1 vm to 0x2, 2
     * failed view to 0x4, 3 unreadMessageCount to 0x8, and 4 unreadChatCount to 0x10. A true
     * result lets the library schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlLoadingView((com.torrimex.personalityrouter.android.databinding.ViewAdapterLoadingBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel) object, fieldId);
            case 2 :
                return onChangeLlFailedView((com.torrimex.personalityrouter.android.databinding.ViewAdapterFailedBinding) object, fieldId);
            case 3 :
                return onChangeVmUnreadMessageCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmUnreadChatCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that notifyChange reports, sets a bit. Notices about
     * a specific property return false and leave the views as they are. The four helpers below
     * follow the same pattern.
     */
    private boolean onChangeLlLoadingView(com.torrimex.personalityrouter.android.databinding.ViewAdapterLoadingBinding LlLoadingView, int fieldId) {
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
    /**
     * For the view model, a property-specific notifyPropertyChanged therefore refreshes nothing.
     * Only a full change does, and it reruns every block that depends on the vm.
     */
    private boolean onChangeVm(com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel Vm, int fieldId) {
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
    private boolean onChangeLlFailedView(com.torrimex.personalityrouter.android.databinding.ViewAdapterFailedBinding LlFailedView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the unread-message text block and its re-registration, leaving every
     * other view untouched.
     */
    private boolean onChangeVmUnreadMessageCount(android.databinding.ObservableField<java.lang.Integer> VmUnreadMessageCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the unread-chat text block and its re-registration.
     */
    private boolean onChangeVmUnreadChatCount(android.databinding.ObservableField<java.lang.Integer> VmUnreadChatCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives mid-pass sets fresh
     * bits and triggers another pass rather than being lost. Locals start at defaults, so a null
     * vm gives GONE panels, null texts and "0" counts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPersonalityName = null;
        java.lang.String stringValueOfVmUnreadMessageCount = null;
        boolean vmLogin = false;
        com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;
        java.lang.String vmMobile = null;
        java.lang.Integer vmUnreadChatCountGet = null;
        android.databinding.ObservableField<java.lang.Integer> vmUnreadMessageCount = null;
        java.lang.Integer vmUnreadMessageCountGet = null;
        int vmLoginViewVISIBLEViewGONE = 0;
        java.lang.String vmUserName = null;
        boolean vmStatusHSRecyclerViewStatusDONE = false;
        java.lang.String stringValueOfVmUnreadChatCount = null;
        HSRecyclerViewStatus vmStatus = null;
        java.lang.String vmPersonalityDesc = null;
        boolean vmMessagingEnabled = false;
        boolean vmStatusHSRecyclerViewStatusFAILED = false;
        int vmStatusHSRecyclerViewStatusDONEViewVISIBLEViewGONE = 0;
        boolean vmStatusHSRecyclerViewStatusLOADING = false;
        java.lang.String vmProfileImageId = null;
        android.databinding.ObservableField<java.lang.Integer> vmUnreadChatCount = null;
        java.lang.String vmEmail = null;

        // Mask 0x22 matches a new or fully changed vm (0x2) or a full invalidation (0x20). All
        // plain vm properties are read together here.
        if ((dirtyFlags & 0x22L) != 0) {


                // With a null vm every property keeps its default, so vmLogin stays false and
                // vmStatus stays null.
                if (vm != null) {
                    // read vm.personalityName
                    vmPersonalityName = vm.getPersonalityName();
                    // read vm.mobile
                    vmMobile = vm.getMobile();
                    // read vm.isLogin()
                    vmLogin = vm.isLogin();
                    // read vm.status
                    vmStatus = vm.getStatus();
                    // read vm.messagingEnabled
                    vmMessagingEnabled = vm.isMessagingEnabled();
                    // read vm.userName
                    vmUserName = vm.getUserName();
                    // read vm.personalityDesc
                    vmPersonalityDesc = vm.getPersonalityDesc();
                    // read vm.profileImageId
                    vmProfileImageId = vm.getProfileImageId();
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                // These bits go only into the local copy; mDirtyFlags was already cleared and
                // stays that way.
                if((dirtyFlags & 0x22L) != 0) {
                    if(vmLogin) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                // read vm.isLogin() ? View.VISIBLE : View.GONE
                vmLoginViewVISIBLEViewGONE = ((vmLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vm.status == HSRecyclerViewStatus.DONE
            vmStatusHSRecyclerViewStatusDONE = (vmStatus) == (HSRecyclerViewStatus.DONE);
            // read vm.status == HSRecyclerViewStatus.LOADING
            vmStatusHSRecyclerViewStatusLOADING = (vmStatus) == (HSRecyclerViewStatus.LOADING);
            // read vm.status == HSRecyclerViewStatus.FAILED
            vmStatusHSRecyclerViewStatusFAILED = (vmStatus) == (HSRecyclerViewStatus.FAILED);
                // The status tests use reference equality on the enum. A null status makes all
                // three false, so the scroll view is GONE and neither panel shows. For example,
                // status FAILED gives failed true and loading false, with the scroll view GONE.
                if((dirtyFlags & 0x22L) != 0) {
                    if(vmStatusHSRecyclerViewStatusDONE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read vm.status == HSRecyclerViewStatus.DONE ? View.VISIBLE : View.GONE
                vmStatusHSRecyclerViewStatusDONEViewVISIBLEViewGONE = ((vmStatusHSRecyclerViewStatusDONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x2a adds bit 0x8, so a set on the unread-message field refreshes this text alone
        // without rereading the other vm properties.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (vm != null) {
                    // read vm.unreadMessageCount
                    vmUnreadMessageCount = vm.getUnreadMessageCount();
                }
                // Re-registering slot 3 on each pass follows whichever field the vm returns now.
                // If that field changes, the old one stops notifying; null unregisters.
                updateRegistration(3, vmUnreadMessageCount);


                // A null field and a null stored value both reach safeUnbox as null, which yields
                // 0, so the text reads "0". A stored 7 becomes "7".
                if (vmUnreadMessageCount != null) {
                    // read vm.unreadMessageCount.get()
                    vmUnreadMessageCountGet = vmUnreadMessageCount.get();
                }


                // read String.valueOf(vm.unreadMessageCount.get())
                stringValueOfVmUnreadMessageCount = java.lang.String.valueOf(DynamicUtil.safeUnbox(vmUnreadMessageCountGet));
        }
        // Mask 0x32 adds bit 0x10 for the unread-chat field, mirroring the message-count block
        // above.
        if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.unreadChatCount
                    vmUnreadChatCount = vm.getUnreadChatCount();
                }
                // Slot 4 follows the vm's current chat-count field in the same way as slot 3.
                updateRegistration(4, vmUnreadChatCount);


                // A null field or value again unboxes to 0, so the chat count shows "0".
                if (vmUnreadChatCount != null) {
                    // read vm.unreadChatCount.get()
                    vmUnreadChatCountGet = vmUnreadChatCount.get();
                }


                // read String.valueOf(vm.unreadChatCount.get())
                stringValueOfVmUnreadChatCount = java.lang.String.valueOf(DynamicUtil.safeUnbox(vmUnreadChatCountGet));
        }
        // Runs only when 0x20 is present, which means after invalidateAll. Source ids map to views
        // as follows: ivProfile 1, mboundView3 2, mboundView7 3, mboundView8 4, mboundView9 5,
        // mboundView11 6, mboundView14 7, mboundView16 8, mboundView17 9, mboundView20 10,
        // mboundView21 11, mboundView22 12, mboundView23 13. mboundView15 gets text but no
        // listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivProfile.setOnClickListener(mCallback18);
            this.mboundView11.setOnClickListener(mCallback23);
            this.mboundView14.setOnClickListener(mCallback24);
            this.mboundView16.setOnClickListener(mCallback25);
            this.mboundView17.setOnClickListener(mCallback26);
            this.mboundView20.setOnClickListener(mCallback27);
            this.mboundView21.setOnClickListener(mCallback28);
            this.mboundView22.setOnClickListener(mCallback29);
            this.mboundView23.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView7.setOnClickListener(mCallback20);
            this.mboundView8.setOnClickListener(mCallback21);
            this.mboundView9.setOnClickListener(mCallback22);
        }
        // Applies the values computed in the 0x22 block. llBasicInfo, llLoginManage and
        // llMyActivities share the login visibility, so a logged-out or null vm hides all three.
        if ((dirtyFlags & 0x22L) != 0) {

            // Passes the profile image id and the ic_face_white drawable to
            // FriendViewModel.loadProfileImage, along with the image view.
            com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendViewModel.loadProfileImage(this.ivProfile, vmProfileImageId, getDrawableFromResource(ivProfile, com.torrimex.personalityrouter.android.R.drawable.ic_face_white));
            this.llBasicInfo.setVisibility(vmLoginViewVISIBLEViewGONE);
            this.llFailedView.setIsVisible(vmStatusHSRecyclerViewStatusFAILED);
            this.llLoadingView.setIsVisible(vmStatusHSRecyclerViewStatusLOADING);
            this.llLoginManage.setVisibility(vmLoginViewVISIBLEViewGONE);
            this.llMyActivities.setVisibility(vmLoginViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(vmStatusHSRecyclerViewStatusDONEViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmMobile);
            // The switch's checked state follows messagingEnabled. A click on its row,
            // mboundView17, goes to onClickMessagingEnable through source 9.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, vmMessagingEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPersonalityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPersonalityDesc);
        }
        // Chat count text goes to mboundView10 here, and message count text goes to mboundView12
        // in the next block.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfVmUnreadChatCount);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringValueOfVmUnreadMessageCount);
        }
        // Both included bindings run their own pending work at the end of every pass, whatever
        // bits were set. No block above tests their change bits 0x1 and 0x4.
        executeBindingsOn(llFailedView);
        executeBindingsOn(llLoadingView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm once into a local, so a concurrent setVm cannot swap the model
        // between the null check and the call. A null vm drops the click, and an id outside 1 to
        // 13 does nothing.
        switch(sourceId) {
            // Source 1 comes from ivProfile.
            case 1: {
                // vm.onClickProfile()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickProfile();
                }
                break;
            }
            // Source 2 comes from mboundView3.
            case 2: {
                // vm.onClickPersonality()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickPersonality();
                }
                break;
            }
            // Sources 3, 4 and 5 come from mboundView7, mboundView8 and mboundView9.
            case 3: {
                // vm.onClickMyFeedCount()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickMyFeedCount();
                }
                break;
            }
            case 4: {
                // vm.onClickMyCommentCount()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickMyCommentCount();
                }
                break;
            }
            case 5: {
                // vm.onClickChatRoomList()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickChatRoomList();
                }
                break;
            }
            // Source 6 comes from mboundView11.
            case 6: {
                // vm.onClickMessageList()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickMessageList();
                }
                break;
            }
            // Sources 7 and 8 come from the EditTexts mboundView14 and mboundView16.
            case 7: {
                // vm.onClickUserName()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickUserName();
                }
                break;
            }
            case 8: {
                // vm.onClickMobile()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickMobile();
                }
                break;
            }
            case 9: {
                // vm.onClickMessagingEnable()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickMessagingEnable();
                }
                break;
            }
            // Source 10 comes from mboundView20, and source 11 below comes from mboundView21.
            case 10: {
                // vm.onClickMmpi2History()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickMmpi2History();
                }
                break;
            }
            case 11: {
                // vm.onClickChangePassword()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickChangePassword();
                }
                break;
            }
            // Sources 12 and 13 come from mboundView22 and mboundView23.
            case 12: {
                // vm.onClickSignOut()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickSignOut();
                }
                break;
            }
            case 13: {
                // vm.onClickSignOff()
                boolean vmJavaLangObjectNull = false;
                com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickSignOff();
                }
                break;
            }
        }
    }

    @NonNull
    public static FrgMyPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMyPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds in one step, attaching to root
        // only when attachToRoot is true.
        return (FrgMyPageBinding)android.databinding.DataBindingUtil.<FrgMyPageBinding>inflate(inflater, com.torrimex.personalityrouter.android.R.layout.frg_my_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgMyPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMyPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so any layout params the parent would
        // supply are not applied. The result then passes through bind and its tag check.
        return bind(inflater.inflate(com.torrimex.personalityrouter.android.R.layout.frg_my_page, null, false), bindingComponent);
    }
    @NonNull
    public static FrgMyPageBinding bind(@NonNull android.view.View view) {
        // Uses the default component and applies the same tag check as the overload below.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgMyPageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/frg_my_page_0". Because the check calls equals on
        // the literal, a null tag fails too, and a view from another layout throws
        // RuntimeException instead of being cast wrongly.
        if (!"layout/frg_my_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMyPageBinding(bindingComponent, view);
    }
}
