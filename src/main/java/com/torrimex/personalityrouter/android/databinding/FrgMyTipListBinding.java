/*
 * Links a search EditText and a search ImageButton to a MyTipListMvvm.ViewModel in both
 * directions. setVm observes the vm in slot 0, and each pass re-registers vm.searchKey in slot 1,
 * pushes its value into the text field and attaches the vm's editor action handler. A text watcher
 * writes typing back into searchKey, and clicks call vm.onClickSearch. The refresh layout and list
 * are only looked up.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListMvvm;

/**
 * Binds frg_my_tip_list to a MyTipListMvvm.ViewModel, the shape of the feed list: a two-way search
 * field with its editor action, and the search button.
 */
public class FrgMyTipListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlFeedList, 3);
        // The refresh layout and list take slots 3 and 4; the EditText and ImageButton, which have
        // no ids here, fill slots 1 and 2 beside the root at 0.
        sViewsWithIds.put(R.id.rvFeedList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFeedList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlFeedList;
    // variables
    @Nullable
    private MyTipListMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Editor-action adapter created on the first pass that has a vm and reused after that.
     */
    private OnEditorActionListenerImpl mVmOnEditorActionListener;
    /**
     * Runs on each text change the watcher reports: it reads the EditText's string and writes it
     * into vm.searchKey. If either vm or searchKey is null, the typed text is dropped.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchKey.get()
            //         is vm.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            MyTipListMvvm.ViewModel vm = mVm;
            android.databinding.ObservableField<java.lang.String> vmSearchKey = null;

            if ((vm) != (null)) {

                vmSearchKey = vm.getSearchKey();
                if ((vmSearchKey) != (null)) {

                    vmSearchKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgMyTipListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: slot 0 for vm, slot 1 for vm.searchKey.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.rvFeedList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.srlFeedList = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all flag; 0x1 marks vm and 0x2 marks vm.searchKey.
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
        if (BR.vm == variableId) {
            setVm((MyTipListMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MyTipListMvvm.ViewModel Vm) {
        // Slot 0 now follows the new vm; the searchKey registration moves on the next pass, when
        // executeBindings reads the new vm's field.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public MyTipListMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MyTipListMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmSearchKey((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MyTipListMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change, dirties vm; a change reported under a single
            // property id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSearchKey(android.databinding.ObservableField<java.lang.String> VmSearchKey, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports a set under fieldId 0, so typing or a set from the vm
            // side lands here and raises 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.TextView.OnEditorActionListener vmOnEditorActionListener = null;
        android.databinding.ObservableField<java.lang.String> vmSearchKey = null;
        java.lang.String vmSearchKeyGet = null;
        MyTipListMvvm.ViewModel vm = mVm;

        // Mask 0x5 is vm or rebind-all, so a searchKey-only change skips the editor listener: 0x2
        // & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // Each pass with a vm re-points the cached adapter at the current vm; with no vm
                // the listener stays null and the EditText is given null.
                if (vm != null) {
                    // read vm::onEditorAction
                    vmOnEditorActionListener = (((mVmOnEditorActionListener == null) ? (mVmOnEditorActionListener = new OnEditorActionListenerImpl()) : mVmOnEditorActionListener).setValue(vm));
                }
        }
        // Mask 0x7 takes any flag, so a new vm, a searchKey change or a full rebind all re-read
        // the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.searchKey
                    vmSearchKey = vm.getSearchKey();
                }
                // Registering on every such pass keeps slot 1 on whatever field the current vm
                // returns, so a vm that swaps its searchKey object is still followed.
                updateRegistration(1, vmSearchKey);
                if (vmSearchKey != null) {
                    // read vm.searchKey.get()
                    vmSearchKeyGet = vmSearchKey.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: typing "ab" sets searchKey to "ab", flag 0x2 is raised, 0x2 & 0x7 is
            // non-zero, and the same "ab" is written back here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSearchKeyGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnEditorActionListener(vmOnEditorActionListener);
        }
        // Only a full rebind attaches the text watcher and the click listener; both read mVm when
        // they fire, so a later vm change needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // mCallback1 carries source id 1 and routes every click to _internalCallbackOnClick.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        /**
         * The vm that onEditorAction forwards to; setValue replaces it on each pass that re-reads
         * vm.
         */
        private MyTipListMvvm.ViewModel value;
        public OnEditorActionListenerImpl setValue(MyTipListMvvm.ViewModel value) {
            this.value = value;
            // A null vm yields null, so the EditText would get no listener at all instead of this
            // adapter.
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // Returns the vm's answer, which tells the EditText whether the action was consumed.
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        MyTipListMvvm.ViewModel vm = mVm;

        // sourceId is not consulted, as only one click callback exists; with no vm a click does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClickSearch();
        }
    }

    @NonNull
    public static FrgMyTipListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws before the views are mapped.
        if (!"layout/frg_my_tip_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgMyTipListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.searchKey
        flag 2 (0x4L): null
    flag mapping end*/
}
