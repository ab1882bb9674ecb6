/*
 * Binds a counseling-center list layout to its view model. A search EditText is two-way bound to
 * the view model's searchKey, and the EditText's editor action and a search ImageButton are routed
 * to view model methods. A swipe-refresh layout and a RecyclerView are only exposed for the caller
 * to drive. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set, while typed text flows back through searchEditTextAttrChanged into
 * searchKey.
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
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.CounselingCenterListMvvm;

public class FrgCounselingCenterListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots after the tagged ones:
        // slot 3 for the swipe-refresh layout and slot 4 for the RecyclerView, matching the
        // indices read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlCounselingCenterList, 3);
        sViewsWithIds.put(R.id.rvlCounselingCenterList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText searchEditText;
    @NonNull
    private final android.widget.ImageButton searchButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvlCounselingCenterList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlCounselingCenterList;
    // variables
    @Nullable
    private CounselingCenterListMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Inverse side of the two-way text binding, installed as the text watcher's change hook in
     * executeBindings; it copies the EditText's current text into vm.searchKey and does nothing
     * when the view model or its searchKey is null.
     */
    private android.databinding.InverseBindingListener searchEditTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey.get()
            //         is viewModel.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel.searchKey != null
            boolean viewModelSearchKeyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKey
            android.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;
            // viewModel
            CounselingCenterListMvvm.ViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchKey = viewModel.getSearchKey();

                viewModelSearchKeyJavaLangObjectNull = (viewModelSearchKey) != (null);
                if (viewModelSearchKeyJavaLangObjectNull) {




                    // Setting searchKey notifies its observers, and this binding is one of them
                    // through slot 1, so the write comes back as dirty bit 0x2 and a later text
                    // refresh.
                    viewModelSearchKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Created lazily on the first bind with a view model and reused afterwards; only the view
     * model it points at changes.
     */
    private OnEditorActionListenerImpl editorActionListenerImpl;

    public FrgCounselingCenterListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots: slot 0 watches the view model, slot 1 its searchKey
        // field.
        super(bindingComponent, root, 2);
        // Collects 5 views: slots 0 to 2 from the layout's binding tags, slots 3 and 4 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags on the mapped views are cleared, and setRootTag then marks the root so
        // the binding can be found from it.
        this.rootLayout.setTag(null);
        this.searchEditText = (android.widget.EditText) bindings[1];
        this.searchEditText.setTag(null);
        this.searchButton = (android.widget.ImageButton) bindings[2];
        this.searchButton.setTag(null);
        this.rvlCounselingCenterList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.srlCounselingCenterList = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also the only pass that installs the text
        // watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than or-ing it in; 0x4 falls inside both the
                // 0x5 and 0x7 masks in executeBindings, so this one bit re-runs every view update,
                // including the one-time listener setup.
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
        // Returns false for any variable id other than vm, so a caller can tell the layout does
        // not declare that variable.
        switch (variableId) {
            case BR.vm :
                setVm((CounselingCenterListMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(@Nullable CounselingCenterListMvvm.ViewModel Vm) {
        // Moves observable slot 0 to the new view model before storing it, so all-properties
        // changes from that model mark bit 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 selects the editor-action listener and text updates, but not the one-time
            // watcher and click setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public CounselingCenterListMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the view model, 1 for
        // searchKey.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CounselingCenterListMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmSearchKey((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CounselingCenterListMvvm.ViewModel VmObj, int fieldId) {
        // fieldId 0 is the all-properties notification; an event for a single property id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchKey(android.databinding.ObservableField<java.lang.String> VmSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Any change of the observed searchKey marks bit 0x2, which only refreshes the
                    // EditText text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes arriving during this
            // pass set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.searchKey
        android.databinding.ObservableField<java.lang.String> vmSearchKey = null;
        // vm
        CounselingCenterListMvvm.ViewModel vm = mVm;
        // vm != null ? vm::onEditorAction : null
        android.widget.TextView.OnEditorActionListener vmJavaLangObjectNullVmOnEditorActionSearchEditTextAndroidWidgetTextViewOnEditorActionListenerNull = null;
        // vm::onEditorAction
        OnEditorActionListenerImpl vmOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        // vm.searchKey.get()
        java.lang.String vmSearchKeyGet = null;

        // Example: after setVm the flags are 0x1, so this block and the 0x5 block run and the
        // listener and text are updated, but the watcher and click listener (bit 0x4) are not set
        // again; after a searchKey change the flags are 0x2, so only the text is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // The single listener instance is pointed at the current view model; setValue
                    // returns null for a null model, so the EditText then gets no editor-action
                    // listener.
                    if (editorActionListenerImpl == null) {
                        editorActionListenerImpl = new OnEditorActionListenerImpl();
                    }
                    vmOnEditorActionAndroidWidgetTextViewOnEditorActionListener = editorActionListenerImpl.setValue(vm);
                }

                    vmJavaLangObjectNullVmOnEditorActionSearchEditTextAndroidWidgetTextViewOnEditorActionListenerNull = ((vm) != (null)) ? (vmOnEditorActionAndroidWidgetTextViewOnEditorActionListener) : (null);
            }

                if (vm != null) {
                    // read vm.searchKey
                    vmSearchKey = vm.getSearchKey();
                }
                // Re-points slot 1 at the current searchKey on every view model or searchKey
                // change, so later set() calls on it return here as bit 0x2.
                updateRegistration(1, vmSearchKey);


                if (vmSearchKey != null) {
                    // read vm.searchKey.get()
                    vmSearchKeyGet = vmSearchKey.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for bits 0x1 or 0x4, so a change limited to searchKey keeps the current
            // listener.
            this.searchEditText.setOnEditorActionListener(vmJavaLangObjectNullVmOnEditorActionSearchEditTextAndroidWidgetTextViewOnEditorActionListenerNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text is passed when the view model or its searchKey is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, vmSearchKeyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only on a full bind: the watcher forwards edits to searchEditTextAttrChanged,
            // and mCallback1 routes button clicks to _internalCallbackOnClick.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextAttrChanged);
            this.searchButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        CounselingCenterListMvvm.ViewModel vm = mVm;



        // mVm is read at click time, so a view model set after the last bind still gets the click;
        // with none set the click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickSearch();
        }
    }

    @NonNull
    public static FrgCounselingCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgCounselingCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FrgCounselingCenterListBinding>inflate(inflater, R.layout.frg_counseling_center_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgCounselingCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgCounselingCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then validated by bind.
        View view = inflater.inflate(R.layout.frg_counseling_center_list, null, false);
        return bind(view, bindingComponent);
    }
    @NonNull
    public static FrgCounselingCenterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgCounselingCenterListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // the layout tag must match this binding's layout
        if (!"layout/frg_counseling_center_list_0".equals(view.getTag())) {
            // Reached for any other tag, a missing one included, since equals on the expected
            // string is false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgCounselingCenterListBinding(bindingComponent, view);
    }
    // Listeners
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        /**
         * Holds the view model that receives editor actions; onEditorAction forwards the TextView,
         * action id and key event to it and returns its result as the handled flag.
         */
        private CounselingCenterListMvvm.ViewModel value;
        public OnEditorActionListenerImpl setValue(CounselingCenterListMvvm.ViewModel value) {
            this.value = value;
            // Returning null instead of this keeps a listener with no target off the EditText.
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.searchKey
        flag 2 (0x4L): null
    flag mapping end*/
}
