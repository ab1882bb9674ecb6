/*
 * Binds the chat room layout (a root LinearLayout, a message EditText, a send Button, an AdView
 * and a RecyclerView) to a ChatListMvvm.ViewModel. The message text is two-way: the inverse
 * listener copies user edits into vm.bindingText, and executeBindings copies that field back into
 * the EditText. setVm and the change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. A send click goes through mCallback7 to _internalCallbackOnClick, which
 * calls vm.onClickSend on whatever view model is current at click time.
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
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListMvvm;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListViewModel;

public class FrgChatRoomBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rvChatList has no binding expression, so it is found by id and placed in slot 4 of the
        // bindings array, while slots 0 to 3 come from layout tags.
        sViewsWithIds.put(R.id.rvChatList, 4);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adMob;
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.EditText etChat;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvChatList;
    // variables
    @Nullable
    private ChatListMvvm.ViewModel mVm;
    // listeners
    private android.databinding.InverseBindingListener etChatandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits etChat; the new text is written only when both vm and its
            // bindingText field are non-null, otherwise the edit is not stored anywhere.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etChat);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ChatListMvvm.ViewModel vm = mVm;
            // vm.bindingText
            android.databinding.ObservableField<java.lang.String> vmBindingText = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.bindingText != null
                boolean vmBindingTextJavaLangObjectNull = false;

                vmBindingText = vm.getBindingText();

                vmBindingTextJavaLangObjectNull = (vmBindingText) != (null);
                if (vmBindingTextJavaLangObjectNull) {




                    // Setting the field notifies slot 0 of this binding, which marks flag 0x1 and
                    // schedules a pass that sets the same text back on etChat.
                    vmBindingText.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    // Nullable OnClickListeners
    private final android.view.View.OnClickListener mCallback7;

    public FrgChatRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 watches vm.bindingText and slot 1
        // watches vm.
        super(bindingComponent, root, 2);
        // Five views are mapped: index 0 root, 1 etChat, 2 btnSend, 3 adMob from their tags, and 4
        // rvChatList from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adMob = (com.google.android.gms.ads.AdView) bindings[3];
        this.adMob.setTag(null);
        this.btnSend = (android.widget.Button) bindings[2];
        this.btnSend.setTag(null);
        this.etChat = (android.widget.EditText) bindings[1];
        this.etChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvChatList = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so listeners and text are set before any view model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass; since 0x4 & 0x7 and 0x4 & 0x6 are both non-zero, the
                // text, the ad and the one-time listeners are all bound.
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
        // Any id other than BR.vm returns false, telling the caller this layout has no such
        // variable.
        switch (variableId) {
            case BR.vm :
                setVm((ChatListMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ChatListMvvm.ViewModel vm) {
        // Moves slot 1 to the new view model so later notifications from it reach onChangeVm; a
        // null vm leaves the slot empty.
        updateRegistration(1, vm);
        this.mVm = vm;
        synchronized(this) {
            // 0x2 falls inside both the 0x6 and 0x7 masks, so a new view model refreshes the ad
            // and the text together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ChatListMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind,
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBindingText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((ChatListMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBindingText(android.databinding.ObservableField<java.lang.String> vmBindingText, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change such as ObservableField.set, marks the text
            // dirty; any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(ChatListMvvm.ViewModel vm, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification from vm (id 0) triggers a rebind; a change to a
            // single property id returns false and changes nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> vmBindingText = null;
        java.lang.String vmBindingTextJavaLangStringGet = null;
        int vmViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        boolean vmShowAd = false;
        ChatListMvvm.ViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.bindingText
                    vmBindingText = vm.getBindingText();
                }
                // Re-registering slot 0 on every text pass drops the listener on the previous
                // field when vm or its field changes; a null field leaves nothing registered.
                updateRegistration(0, vmBindingText);


                if (vmBindingText != null) {
                    // read vm.bindingText.get()
                    vmBindingTextJavaLangStringGet = vmBindingText.get();
                }

            // The ad depends only on vm or the full pass; for example, typing sets only 0x1, and
            // 0x1 & 0x6 is 0, so the ad is left alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.showAd
                        vmShowAd = vm.getShowAd();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmShowAd) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read vm.showAd ? View.VISIBLE : View.GONE
                    vmViewVISIBLEViewGONEViewVISIBLEViewGONE = ((vmShowAd) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                this.adMob.setVisibility(vmViewVISIBLEViewGONEViewVISIBLEViewGONE);
                TestHistoryListViewModel.bindAd(this.adMob, vmShowAd);
        }
        // The click listener and text watcher are attached once, on the full pass; both read mVm
        // when they fire, so a new view model does not need them reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSend.setOnClickListener(mCallback7);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChatandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or field gives null text here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etChat, vmBindingTextJavaLangStringGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ChatListMvvm.ViewModel vm = mVm;



        // mVm is read at click time, so a click with no view model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickSend();
        }
    }

    @NonNull
    public static FrgChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.frg_chat_room into the given parent and create
        // this binding.
        return DataBindingUtil.<FrgChatRoomBinding>inflate(inflater, R.layout.frg_chat_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.frg_chat_room, null, false), bindingComponent);
    }
    @NonNull
    public static FrgChatRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgChatRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other or missing tag throws, naming
        // the tag it found.
        if (!"layout/frg_chat_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgChatRoomBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bindingText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.showAd ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.showAd ? View.VISIBLE : View.GONE
    flag mapping end*/
}
