/*
 * Binds the feed composer layout's checkbox, two text fields, image list, spinner and root scroll
 * view to a FeedComposerMvvm.ViewModel in both directions. Changes to the view model or to its
 * four observable fields reach onFieldChange, which sets one bit in mDirtyFlags. executeBindings
 * later snapshots and clears those bits, re-reads only the values whose bits are set and pushes
 * them into the views. User edits flow back through four InverseBindingListener fields, each
 * reading its widget and calling set on the matching ObservableField when the view model and that
 * field are non-null. The static inflate and bind methods are the entry points, and bind rejects a
 * root view whose tag does not name this layout.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerMvvm;

/**
 * Dirty bits used throughout: 0x1 the vm variable, 0x2 allowChat, 0x4 title, 0x8 boardType, 0x10
 * text, and 0x20 a full refresh; every mask in executeBindings combines one or more of these.
 */
public class FrgFeedComposerBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both statics stay null, so there are no included layouts and no views found only by id;
     * every field below comes from the tag-indexed bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbAllowChat;
    @NonNull
    public final android.widget.EditText etText;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final android.widget.LinearLayout llImages;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spType;
    // variables
    @Nullable
    private FeedComposerMvvm.ViewModel mVm;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 5 passed to super is the number of observable slots, matching local field ids 0 to 4 in
     * onFieldChange.
     */
    public FrgFeedComposerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // mapBindings collects the tagged views of root into an array of 6 whose indexes match the
        // casts below, with index 0 the root ScrollView.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cbAllowChat = (android.widget.CheckBox) bindings[2];
        // Each view's marker tag is cleared once the view has been located, and the same is done
        // for the other views below.
        this.cbAllowChat.setTag(null);
        this.etText = (android.widget.EditText) bindings[4];
        this.etText.setTag(null);
        this.etTitle = (android.widget.EditText) bindings[3];
        this.etTitle.setTag(null);
        this.llImages = (android.widget.LinearLayout) bindings[5];
        this.llImages.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spType = (android.support.v7.widget.AppCompatSpinner) bindings[1];
        this.spType.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings both fills the views and installs
        // the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is part of every mask in
                // executeBindings (0x21, 0x23, 0x25, 0x29, 0x31 and 0x20), so this one bit forces
                // every step.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings, so several invalidations before the next frame collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the lone 0x20 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.vm belongs to this layout; any other id returns false so the caller knows
            // the variable was not taken.
            switch (variableId) {
                case BR.vm :
                    setVm((FeedComposerMvvm.ViewModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setVm(@Nullable FeedComposerMvvm.ViewModel Vm) {
        // Observes the new view model under slot 0, dropping the previous one, so its later
        // changes arrive as onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Every read mask except the listener-only 0x20 includes 0x1, so a new vm makes all
            // its values and nested fields be re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public FeedComposerMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 vm, 1 allowChat, 2 title, 3
        // boardType, 4 text; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FeedComposerMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmAllowChat((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmBoardType((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FeedComposerMvvm.ViewModel Vm, int fieldId) {
        // Only field id 0, a change to the whole object, marks the vm dirty; a change reported for
        // any single property id returns false and causes no rebind.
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
    private boolean onChangeVmAllowChat(android.databinding.ObservableField<Boolean> VmAllowChat, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // allowChat changed, so the 0x23 steps re-read it and update the checkbox.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTitle(android.databinding.ObservableField<String> VmTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // title changed, so the 0x25 steps re-read it and refresh etTitle.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmBoardType(android.databinding.ObservableField<String> VmBoardType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // boardType changed, so the 0x29 steps re-read it and rebind the spinner.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmText(android.databinding.ObservableField<String> VmText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // text changed, so the 0x31 steps re-read it and refresh etText.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedComposerMvvm.ViewModel Vm = mVm;
        int VmShowTypeViewVISIBLEViewGONE = 0;
        java.lang.Boolean VmAllowChatGet = null;
        boolean VmAllowChatBoxingUnbox = false;
        boolean VmShowType = false;
        java.lang.String VmTitleGet = null;
        java.lang.String VmBoardTypeGet = null;
        android.databinding.ObservableField<Boolean> VmAllowChat = null;
        android.databinding.ObservableField<java.lang.String> VmTitle = null;
        java.lang.String VmTextGet = null;
        android.databinding.ObservableField<java.lang.String> VmText = null;
        android.databinding.ObservableField<java.lang.String> VmBoardType = null;

        // 0x3f covers all six dirty bits; with none set, every read is skipped and the view
        // updates below see zero masks too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // showType is a plain getter with no observable slot, so it is re-read only when vm is
            // replaced or on a full refresh; with vm null it stays false and the spinner becomes
            // GONE.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (Vm != null) {
                        // read vm.showType
                        VmShowType = Vm.getShowType();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(VmShowType) {
                            dirtyFlags |= 0x80L;
                    }                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read vm.showType ? View.VISIBLE : View.GONE
                    VmShowTypeViewVISIBLEViewGONE = ((VmShowType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Re-reads allowChat when vm, allowChat or a full refresh is dirty; updateRegistration
            // moves slot 1 onto whichever field the current vm holds.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (Vm != null) {
                        // read vm.allowChat
                        VmAllowChat = Vm.getAllowChat();
                    }
                    updateRegistration(1, VmAllowChat);


                    if (VmAllowChat != null) {
                        // read vm.allowChat.get()
                        VmAllowChatGet = VmAllowChat.get();
                    }


                    // read safeUnbox(vm.allowChat.get())
                    VmAllowChatBoxingUnbox = android.databinding.DynamicUtil.safeUnbox(VmAllowChatGet);
            }
            // With vm or title null, VmTitleGet stays null and that null is what etTitle receives.
            if ((dirtyFlags & 0x25L) != 0) {


                    if (Vm != null) {
                        // read vm.title
                        VmTitle = Vm.getTitle();
                    }
                    updateRegistration(2, VmTitle);


                    if (VmTitle != null) {
                        // read vm.title.get()
                        VmTitleGet = VmTitle.get();
                    }
            }
            // Slot 3 follows the current boardType field; a null vm or field leaves VmBoardTypeGet
            // null for the spinner.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (Vm != null) {
                        // read vm.boardType
                        VmBoardType = Vm.getBoardType();
                    }
                    updateRegistration(3, VmBoardType);


                    if (VmBoardType != null) {
                        // read vm.boardType.get()
                        VmBoardTypeGet = VmBoardType.get();
                    }
            }
            // Slot 4 follows the current text field, read the same way as title.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (Vm != null) {
                        // read vm.text
                        VmText = Vm.getText();
                    }
                    updateRegistration(4, VmText);


                    if (VmText != null) {
                        // read vm.text.get()
                        VmTextGet = VmText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs only for bits 0x1, 0x2 or 0x20, so edits to the text fields never touch the
            // checkbox.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowChat, VmAllowChatBoxingUnbox);
        }
        // Listeners are installed only on a full refresh; replacing vm later needs no reinstall
        // because each listener reads mVm when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAllowChat, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAllowChatandroidCheckedAttrChanged);
            // Only the after-change callback slot is filled, with the inverse listener, so each
            // edit in etText pushes its string into vm.text.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // a user's own edit back does not reset the field or loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etText, VmTextGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, VmTitleGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The whole vm is passed, so the image list is rebuilt only when vm is replaced or on
            // a full refresh, never on changes to the four fields.
            com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerViewModel.setImageIds(this.llImages, Vm);
            this.spType.setVisibility(VmShowTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The spinner receives the current value and spTypeselectedValueAttrChanged, so a
            // selection made by the user can be written back to vm.boardType.
            com.torrimex.personalityrouter.android.utils.binding.SpinnerBindingUtil.bindSpinnerData(this.spType, VmBoardTypeGet, spTypeselectedValueAttrChanged);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener cbAllowChatandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Writing vm.allowChat here fires onChangeVmAllowChat, which sets 0x2 and schedules a pass
        // that sets the same checked state back on cbAllowChat.
        @Override
        public void onChange() {
            // Inverse of vm.allowChat.get()
            //         is vm.allowChat.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbAllowChat.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean VmJavaLangObjectNull = false;
            // vm.allowChat
            android.databinding.ObservableField<Boolean> VmAllowChat = null;
            // vm.allowChat != null
            boolean VmAllowChatJavaLangObjectNull = false;
            // vm
            FeedComposerMvvm.ViewModel Vm = mVm;
            // vm != null
            VmJavaLangObjectNull = (Vm) != (null);
            // With no vm, or a vm whose allowChat is null, the tap is dropped and the view model
            // keeps its old value.
            if (VmJavaLangObjectNull) {


                VmAllowChat = Vm.getAllowChat();

                VmAllowChatJavaLangObjectNull = (VmAllowChat) != (null);
                if (VmAllowChatJavaLangObjectNull) {


                    VmAllowChat.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Called by the text watcher on etText after each edit, copying the full current string into
     * vm.text.
     */
    private android.databinding.InverseBindingListener etTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.text.get()
            //         is vm.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etText);
            // localize variables for thread safety
            // vm != null
            boolean VmJavaLangObjectNull = false;
            // vm.text
            android.databinding.ObservableField<java.lang.String> VmText = null;
            // vm.text != null
            boolean VmTextJavaLangObjectNull = false;
            // vm
            FeedComposerMvvm.ViewModel Vm = mVm;
            // vm != null
            VmJavaLangObjectNull = (Vm) != (null);
            // A null vm or null text field drops the edit rather than creating a field.
            if (VmJavaLangObjectNull) {


                VmText = Vm.getText();

                VmTextJavaLangObjectNull = (VmText) != (null);
                if (VmTextJavaLangObjectNull) {


                    VmText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the etText listener, copying etTitle's string into vm.title after each edit.
     */
    private android.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.title.get()
            //         is vm.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // vm != null
            boolean VmJavaLangObjectNull = false;
            // vm.title
            android.databinding.ObservableField<java.lang.String> VmTitle = null;
            // vm.title != null
            boolean VmTitleJavaLangObjectNull = false;
            // vm
            FeedComposerMvvm.ViewModel Vm = mVm;
            // vm != null
            VmJavaLangObjectNull = (Vm) != (null);
            // A null vm or null title field drops the edit.
            if (VmJavaLangObjectNull) {


                VmTitle = Vm.getTitle();

                VmTitleJavaLangObjectNull = (VmTitle) != (null);
                if (VmTitleJavaLangObjectNull) {


                    VmTitle.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Called when the spinner reports a selection; captureSelectedValue converts it to the string
     * stored in vm.boardType.
     */
    private android.databinding.InverseBindingListener spTypeselectedValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.boardType.get()
            //         is vm.boardType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.torrimex.personalityrouter.android.utils.binding.SpinnerBindingUtil.captureSelectedValue(spType);
            // localize variables for thread safety
            // vm != null
            boolean VmJavaLangObjectNull = false;
            // vm.boardType
            android.databinding.ObservableField<java.lang.String> VmBoardType = null;
            // vm.boardType != null
            boolean VmBoardTypeJavaLangObjectNull = false;
            // vm
            FeedComposerMvvm.ViewModel Vm = mVm;
            // vm != null
            VmJavaLangObjectNull = (Vm) != (null);
            // A null vm or null boardType field drops the selection.
            if (VmJavaLangObjectNull) {


                VmBoardType = Vm.getBoardType();

                VmBoardTypeJavaLangObjectNull = (VmBoardType) != (null);
                if (VmBoardTypeJavaLangObjectNull) {


                    VmBoardType.set(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    public static FrgFeedComposerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgFeedComposerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and adds it to root only when attachToRoot is true.
        return (FrgFeedComposerBinding)android.databinding.DataBindingUtil.<FrgFeedComposerBinding>inflate(inflater, com.torrimex.personalityrouter.android.R.layout.frg_feed_composer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgFeedComposerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgFeedComposerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, then checks and
        // wraps it through bind.
        return bind(inflater.inflate(com.torrimex.personalityrouter.android.R.layout.frg_feed_composer, null, false), bindingComponent);
    }
    @NonNull
    public static FrgFeedComposerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgFeedComposerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/frg_feed_composer_0" is accepted; any other tag, including
        // null, throws with the tag actually found.
        if (!"layout/frg_feed_composer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgFeedComposerBinding(bindingComponent, view);
    }
}
