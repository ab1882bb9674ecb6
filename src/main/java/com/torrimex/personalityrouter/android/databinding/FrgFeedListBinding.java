/*
 * Binds the feed-list layout to a FeedListViewModel. vm.searchKey flows into the search EditText
 * and back out through an inverse text listener. The editor-action key is forwarded to
 * vm.onEditorAction, and the search button calls vm.onClickSearch. Dirty bits held in mDirtyFlags
 * under synchronized(this) tell executeBindings which of vm, vm.searchKey or everything to
 * re-read. The pass first snapshots and clears those bits, then reads values and writes them to
 * the views. The static inflate and bind methods build instances after checking the root view's
 * layout tag.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListViewModel;

public class FrgFeedListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The refresh layout and list are reached only by id and get slots 3 and 4 of the array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.srlFeedList, 3);
        sViewsWithIds.put(R.id.rvFeedList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private FeedListViewModel mVm;
    @NonNull
    private final android.widget.EditText etSearchKey;
    // listeners
    private FrgFeedListBinding.OnEditorActionListenerImpl mVmOnEditorActionListener;
    /**
     * Copies the typed text into vm.searchKey. When vm or searchKey is null, the text is not
     * stored.
     */
    private android.databinding.InverseBindingListener etSearchKeyTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchKey.get()
            //         is vm.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchKey);
            // localize variables for thread safety
            // vm
            FeedListViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchKey
            android.databinding.ObservableField<java.lang.String> vmSearchKey = null;
            // vm.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String vmSearchKeyJavaLangObjectNullableCallbackArg_0 = null;
            // vm.searchKey != null
            boolean vmSearchKeyJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmSearchKey = vm.getSearchKey();

                vmSearchKeyJavaLangObjectNull = (vmSearchKey) != (null);
                if (vmSearchKeyJavaLangObjectNull) {

                    vmSearchKeyJavaLangObjectNullableCallbackArg_0 = ((java.lang.String) (callbackArg_0));

                    vmSearchKey.set(vmSearchKeyJavaLangObjectNullableCallbackArg_0);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFeedList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlFeedList;
    @NonNull
    private final android.widget.ImageButton btnSearch;

    public FrgFeedListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 observable slots are 0 for vm and 1 for vm.searchKey, matching onFieldChange.
        super(bindingComponent, root, 2);
        // Five slots: 0 to 2 are the views assigned by index below, and 3 and 4 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etSearchKey = (android.widget.EditText) bindings[1];
        this.etSearchKey.setTag(null);
        this.btnSearch = (android.widget.ImageButton) bindings[2];
        this.btnSearch.setTag(null);
        this.rvFeedList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.srlFeedList = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // listeners
        mCallbackSearch = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass runs with bit 0x4, which every mask in executeBindings includes, so all
        // views are set up once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.vm is accepted; for any other id it returns false and nothing changes.
        boolean variableSet = true;
        switch (variableId) {
            case BR.vm :
                setVm((FeedListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable FeedListViewModel vm) {
        // Moves the slot-0 listener to the new vm and sets bit 0x1. Listener, text and editor
        // action are then refreshed in the next pass.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public FeedListViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FeedListViewModel) object, fieldId);
            case 1 :
                return onChangeVmSearchKey((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FeedListViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks vm dirty; other ids return false and leave the views as they
            // are.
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
        // The flags are read and zeroed together under the lock, so a change during the pass
        // raises new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when vm is null. etSearchKey then receives a null editor-action listener.
        android.widget.TextView.OnEditorActionListener vmOnEditorActionListenerJavaLangObjectNullVmOnEditorActionListener = null;

        // localize variables for thread safety
        // vm.searchKey
        android.databinding.ObservableField<java.lang.String> vmSearchKey = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListViewModel vm = mVm;
        // vm.searchKey.get()
        java.lang.String vmSearchKeyGet = null;

        // Mask 0x5: only a vm change or full invalidation rebuilds the editor-action listener.
        // Example: dirty 0x2 (searchKey changed) gives 0x2 & 0x5 = 0, so the listener is kept.
        if ((dirtyFlags & 0x5L) != 0) {

                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    if (mVmOnEditorActionListener == null) {
                        mVmOnEditorActionListener = new OnEditorActionListenerImpl();
                    }
                    // setValue returns the same adapter instance here, because vm was just checked
                    // to be non-null.
                    vmOnEditorActionListenerJavaLangObjectNullVmOnEditorActionListener = mVmOnEditorActionListener.setValue(vm);
                }
        }
        // Mask 0x7: searchKey is fetched and re-registered in slot 1 on any change. A null vm
        // registers null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.searchKey
                vmSearchKey = vm.getSearchKey();
            }
            updateRegistration(1, vmSearchKey);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Reading through a null field or a null vm leaves vmSearchKeyGet null, and that
                // null goes to setText.
                if (vmSearchKey != null) {
                    // read vm.searchKey.get()
                    vmSearchKeyGet = vmSearchKey.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also runs after the inverse listener writes vm.searchKey, since that write notifies
            // slot 1 and raises bit 0x2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchKey, vmSearchKeyGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.etSearchKey.setOnEditorActionListener(vmOnEditorActionListenerJavaLangObjectNullVmOnEditorActionListener);
        }
        // The text watcher and click listener are attached only under full invalidation, which is
        // the first pass started by the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchKey, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchKeyTextAttrChanged);
            this.btnSearch.setOnClickListener(mCallbackSearch);
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListViewModel value;
        public OnEditorActionListenerImpl setValue(com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListViewModel value) {
            this.value = value;
            // Returns null for a null view model, so a listener holding no vm is not handed back
            // for installation.
            return value == null ? null : this;
        }
        /**
         * Dereferences value directly. executeBindings installs this adapter only after setValue
         * was given a non-null vm.
         */
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) { return this.value.onEditorAction(arg0, arg1, arg2); }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallbackSearch;
    /**
     * With one click callback, sourceId is not consulted. If vm is null, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        FeedListViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.onClickSearch();
            }
    }
    @NonNull
    public static FrgFeedListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgFeedListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FrgFeedListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frg_feed_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgFeedListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgFeedListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.frg_feed_list, null, false), bindingComponent);
    }
    @NonNull
    public static FrgFeedListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgFeedListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without the tag "layout/frg_feed_list_0" (including a null tag) causes a
        // RuntimeException instead of a binding.
        if (!"layout/frg_feed_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgFeedListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.searchKey
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
