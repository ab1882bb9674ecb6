/*
 * Binds the chat room list layout (a root LinearLayout, an AdView, a SwipeRefreshLayout and a
 * RecyclerView) to a ChatRoomListMvvm.ViewModel, with only the ad reacting to it. setVm and vm's
 * whole-object notifications set flag 0x1, and the initial pass uses 0x2. executeBindings takes
 * and clears those flags under the lock. When either flag is set, it reads vm.showAd, which stays
 * false if there is no view model, and passes it to TestHistoryListViewModel.bindAd. The static
 * inflate and bind factories build an instance, and bind rejects a root that lacks this layout's
 * tag.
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
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListMvvm;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListViewModel;

public class FrgChatRoomListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and list carry no expressions, so they are found by id into slots 2
        // and 3.
        sViewsWithIds.put(R.id.srlChatRoomList, 2);
        sViewsWithIds.put(R.id.rvChatRoomList, 3);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adMob;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvChatRoomList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlChatRoomList;
    // variables
    @Nullable
    private ChatRoomListMvvm.ViewModel mVm;

    public FrgChatRoomListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which watches vm.
        super(bindingComponent, root, 1);
        // Four views: index 0 root and 1 adMob from tags, 2 and 3 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adMob = (com.google.android.gms.ads.AdView) bindings[1];
        this.adMob.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvChatRoomList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.srlChatRoomList = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the first full pass; the 0x3 mask in executeBindings covers it as well
                // as vm changes.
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
                setVm((ChatRoomListMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ChatRoomListMvvm.ViewModel vm) {
        // Moves slot 0 to the new view model so its notifications reach onChangeVm.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ChatRoomListMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ChatRoomListMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ChatRoomListMvvm.ViewModel vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change, marks vm dirty; a single-property
            // notification is ignored.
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
            // Clearing inside the lock keeps changes that arrive during the pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowAd = false;
        ChatRoomListMvvm.ViewModel vm = mVm;

        // For example, setVm sets 0x1, and 0x1 & 0x3 is non-zero, so showAd is read again; a null
        // vm leaves it false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (vm != null) {
                    // read vm.showAd
                    vmShowAd = vm.getShowAd();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Unlike the chat room layout, no visibility is set here; the AdView gets only the
                // bindAd call.
                TestHistoryListViewModel.bindAd(this.adMob, vmShowAd);
        }
    }

    @NonNull
    public static FrgChatRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgChatRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.frg_chat_room_list into the given parent and
        // create this binding.
        return DataBindingUtil.<FrgChatRoomListBinding>inflate(inflater, R.layout.frg_chat_room_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgChatRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.frg_chat_room_list, null, false), bindingComponent);
    }
    @NonNull
    public static FrgChatRoomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgChatRoomListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, naming the tag it found.
        if (!"layout/frg_chat_room_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgChatRoomListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
