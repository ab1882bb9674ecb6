/*
 * Connects the sign-up screen's views to a SignUpMvvm.ViewModel in both directions: the
 * constructor finds the views, creates text-change and click listeners and marks everything for a
 * first full binding pass. Changes to the view model or to its status, user name, password and
 * email observables each set a bit in mDirtyFlags, and executeBindings later reads and clears
 * those bits to refresh only the affected views. Text typed into the three EditTexts is copied
 * back into the matching view model fields, and the four buttons forward their clicks to view
 * model methods. All state passes through the single mVm reference and the shared dirty bitmask.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.signup.SignUpMvvm;
import com.torrimex.personalityrouter.android.ui.signup.SignUpViewModel;

/**
 * Dirty bits: 1 is the view model itself, 2 is status, 4 is user name, 8 is password, 16 is email,
 * and 32 requests the one-time listener setup; masks such as 35 (32|2|1) combine a field bit with
 * the view model and setup bits.
 */
public class FrgSignUpBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button btnFindId;
    @NonNull
    public final Button btnInitPassword;
    @NonNull
    public final Button btnSignUpOrSignIn;
    @NonNull
    public final Button btnToggle;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUserName;
    @Nullable
    private final View.OnClickListener mInitPasswordClickListener;
    @Nullable
    private final View.OnClickListener mSignUpClickListener;
    @Nullable
    private final View.OnClickListener mToggleClickListener;
    @Nullable
    private final View.OnClickListener mFindIdClickListener;
    private InverseBindingListener etEmailTextAttrChanged;
    private InverseBindingListener etPasswordTextAttrChanged;
    private InverseBindingListener etUserNameTextAttrChanged;
    /**
     * Read and cleared under the object's lock in executeBindings; the change handlers and setters
     * OR bits into it under the same lock.
     */
    private long mDirtyFlags;
    @Nullable
    private SignUpMvvm.ViewModel mVm;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout viewEmail;
    @NonNull
    public final LinearLayout viewPassword;
    @NonNull
    public final LinearLayout viewSpace;
    @NonNull
    public final LinearLayout viewUserName;

    /**
     * The 5 passed to super is the number of observable slots; slots 0 to 4 are the ones handled
     * by onFieldChange.
     */
    public FrgSignUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // Runs when the email text changes and writes the text into the view model's email field,
        // skipping the write if either the view model or that field is null.
        this.etEmailTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FrgSignUpBinding.this.etEmail);
                SignUpMvvm.ViewModel vm = FrgSignUpBinding.this.mVm;
                boolean vmNotNull = vm != null;
                if (vmNotNull) {
                    ObservableField<String> MvvmEmail = vm.getEmail();
                    boolean vmEmailNotNull = MvvmEmail != null;
                    if (vmEmailNotNull) {
                        MvvmEmail.set(textString);
                    }
                }
            }
        };
        // Same write-back as the email listener, for the password field.
        this.etPasswordTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FrgSignUpBinding.this.etPassword);
                SignUpMvvm.ViewModel vm = FrgSignUpBinding.this.mVm;
                boolean vmNotNull = vm != null;
                if (vmNotNull) {
                    ObservableField<String> MvvmPassword = vm.getPassword();
                    boolean vmPasswordNotNull = MvvmPassword != null;
                    if (vmPasswordNotNull) {
                        MvvmPassword.set(textString);
                    }
                }
            }
        };
        // Same write-back as the email listener, for the user name field.
        this.etUserNameTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FrgSignUpBinding.this.etUserName);
                SignUpMvvm.ViewModel vm = FrgSignUpBinding.this.mVm;
                boolean vmNotNull = vm != null;
                if (vmNotNull) {
                    ObservableField<String> MvvmUserName = vm.getUserName();
                    boolean vmUserNameNotNull = MvvmUserName != null;
                    if (vmUserNameNotNull) {
                        MvvmUserName.set(textString);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Collects the 12 views of the inflated layout, root first; the indexes below must match
        // that collection order.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnFindId = (Button) bindings[9];
        // Clearing each view's tag gives it no binding tag once it has been found.
        this.btnFindId.setTag(null);
        this.btnInitPassword = (Button) bindings[10];
        this.btnInitPassword.setTag(null);
        this.btnSignUpOrSignIn = (Button) bindings[8];
        this.btnSignUpOrSignIn.setTag(null);
        this.btnToggle = (Button) bindings[11];
        this.btnToggle.setTag(null);
        this.etEmail = (EditText) bindings[2];
        this.etEmail.setTag(null);
        this.etPassword = (EditText) bindings[6];
        this.etPassword.setTag(null);
        this.etUserName = (EditText) bindings[4];
        this.etUserName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewEmail = (LinearLayout) bindings[1];
        this.viewEmail.setTag(null);
        this.viewPassword = (LinearLayout) bindings[5];
        this.viewPassword.setTag(null);
        this.viewSpace = (LinearLayout) bindings[7];
        this.viewSpace.setTag(null);
        this.viewUserName = (LinearLayout) bindings[3];
        this.viewUserName.setTag(null);
        setRootTag(root);
        // The numbers 1 to 4 are the source ids that _internalCallbackOnClick switches on, so each
        // listener must keep its id to reach the right view model method.
        this.mInitPasswordClickListener = new OnClickListener(this, 3);
        this.mSignUpClickListener = new OnClickListener(this, 1);
        this.mToggleClickListener = new OnClickListener(this, 4);
        this.mFindIdClickListener = new OnClickListener(this, 2);
        // Replaces the -1 set above with bit 32 alone; every mask used in executeBindings includes
        // 32, so the first pass refreshes all views and installs the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 32; this loses nothing, because
     * bit 32 alone passes every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit, including the setup bit, still waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    /**
     * Accepts only the BR.vm id and returns false for any other variable, so the caller can tell
     * the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.vm:
                setVm((SignUpMvvm.ViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Registers the new view model in slot 0 before storing it, so its own property changes reach
     * onChangeVm; bit 1 then makes every field block in executeBindings fetch its observable again
     * from this model.
     */
    public void setVm(@Nullable SignUpMvvm.ViewModel MvvmVm) {
        updateRegistration(0, MvvmVm);
        this.mVm = MvvmVm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public SignUpMvvm.ViewModel getVm() {
        return this.mVm;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the view model, 1 to 4 for the
     * observables picked up in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((SignUpMvvm.ViewModel) object, fieldId);
            case 1:
                return onChangeVmStatus((ObservableInt) object, fieldId);
            case 2:
                return onChangeVmUserName((ObservableField) object, fieldId);
            case 3:
                return onChangeVmPassword((ObservableField) object, fieldId);
            case 4:
                return onChangeVmEmail((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the view model dirty; any other property id returns false and causes no
     * rebind.
     */
    private boolean onChangeVm(SignUpMvvm.ViewModel MvvmVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The four observable handlers below follow the same rule: fieldId 0 sets that field's bit,
     * and anything else is ignored.
     */
    private boolean onChangeVmStatus(ObservableInt MvvmStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmUserName(ObservableField<String> MvvmUserName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmPassword(ObservableField<String> MvvmPassword, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmEmail(ObservableField<String> MvvmEmail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Reads the dirty bits and clears them under the lock, so a change that arrives during this
     * pass sets fresh bits and is picked up by the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String mvvmUserNameGet = null;
        String mvvmPasswordGet = null;
        String mvvmEmailGet = null;
        int mvvmStatusGet = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SignUpMvvm.ViewModel MvvmVm = this.mVm;
        ObservableInt MvvmStatus = null;
        ObservableField<String> MvvmUserName = null;
        ObservableField<String> MvvmPassword = null;
        ObservableField<String> MvvmEmail = null;
        // 63 covers all six bits; when none is set, no observable is fetched or registered again.
        if ((63 & dirtyFlags) != 0) {
            // Each field block runs when the view model changed, its own field changed, or setup
            // is pending; the observable is registered again each time so its slot follows
            // whatever the current view model returns.
            if ((35 & dirtyFlags) != 0) {
                // With a null view model the observable stays null, so the status is left at 0 and
                // the text values at null.
                if (MvvmVm != null) {
                    MvvmStatus = MvvmVm.getStatus();
                }
                updateRegistration(1, MvvmStatus);
                if (MvvmStatus != null) {
                    mvvmStatusGet = MvvmStatus.get();
                }
            }
            if ((37 & dirtyFlags) != 0) {
                if (MvvmVm != null) {
                    MvvmUserName = MvvmVm.getUserName();
                }
                updateRegistration(2, MvvmUserName);
                if (MvvmUserName != null) {
                    mvvmUserNameGet = MvvmUserName.get();
                }
            }
            if ((41 & dirtyFlags) != 0) {
                if (MvvmVm != null) {
                    MvvmPassword = MvvmVm.getPassword();
                }
                updateRegistration(3, MvvmPassword);
                if (MvvmPassword != null) {
                    mvvmPasswordGet = MvvmPassword.get();
                }
            }
            // Example: when only the email field changes, the flags equal 16, so 49 & 16 is not 0
            // and this block runs, while 35, 37 and 41 masked with 16 give 0 and the other blocks
            // are skipped.
            if ((49 & dirtyFlags) != 0) {
                if (MvvmVm != null) {
                    MvvmEmail = MvvmVm.getEmail();
                }
                updateRegistration(4, MvvmEmail);
                if (MvvmEmail != null) {
                    mvvmEmailGet = MvvmEmail.get();
                }
            }
        }
        // Bit 32 is set only by invalidateAll, so the click listeners and text watchers are
        // installed once and not again on later field changes.
        if ((32 & dirtyFlags) != 0) {
            this.btnFindId.setOnClickListener(this.mFindIdClickListener);
            this.btnInitPassword.setOnClickListener(this.mInitPasswordClickListener);
            this.btnSignUpOrSignIn.setOnClickListener(this.mSignUpClickListener);
            this.btnToggle.setOnClickListener(this.mToggleClickListener);
            // The three null arguments mean no before, on or after text callbacks; only the
            // inverse listener is installed, which carries edits back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, this.etEmailTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, this.etPasswordTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUserName, null, null, null, this.etUserNameTextAttrChanged);
        }
        // The same status value goes to all six views, so each view is updated by
        // SignUpViewModel.onStatusChanged from the one integer.
        if ((35 & dirtyFlags) != 0) {
            SignUpViewModel.onStatusChanged(this.btnSignUpOrSignIn, mvvmStatusGet);
            SignUpViewModel.onStatusChanged(this.btnToggle, mvvmStatusGet);
            SignUpViewModel.onStatusChanged(this.viewEmail, mvvmStatusGet);
            SignUpViewModel.onStatusChanged(this.viewPassword, mvvmStatusGet);
            SignUpViewModel.onStatusChanged(this.viewSpace, mvvmStatusGet);
            SignUpViewModel.onStatusChanged(this.viewUserName, mvvmStatusGet);
        }
        // The text setters run after the listeners are installed, so on the first pass the initial
        // text goes through the text watchers already attached.
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, mvvmEmailGet);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, mvvmPasswordGet);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etUserName, mvvmUserNameGet);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor; a click while no view
     * model is set is dropped without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                SignUpMvvm.ViewModel MvvmVm = this.mVm;
                boolean MvvmVmNotNull = MvvmVm != null ? true : false;
                if (MvvmVmNotNull) {
                    MvvmVm.onClickSignUpOrSignIn(callbackArg_0);
                    return;
                }
                return;
            case 2:
                SignUpMvvm.ViewModel MvvmVm2 = this.mVm;
                boolean MvvmVmNotNull2 = MvvmVm2 != null ? true : false;
                if (MvvmVmNotNull2) {
                    MvvmVm2.onClickFindId(callbackArg_0);
                    return;
                }
                return;
            case 3:
                SignUpMvvm.ViewModel MvvmVm3 = this.mVm;
                boolean MvvmVmNotNull3 = MvvmVm3 != null ? true : false;
                if (MvvmVmNotNull3) {
                    MvvmVm3.onClickInitPassword(callbackArg_0);
                    return;
                }
                return;
            case 4:
                SignUpMvvm.ViewModel MvvmVm4 = this.mVm;
                boolean MvvmVmNotNull4 = MvvmVm4 != null ? true : false;
                if (MvvmVmNotNull4) {
                    MvvmVm4.onClickToggle(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the default binding component and the frg_sign_up layout, attaching to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FrgSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgSignUpBinding) DataBindingUtil.inflate(inflater, R.layout.frg_sign_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then checks the result through bind.
     */
    @NonNull
    public static FrgSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frg_sign_up, null, false), bindingComponent);
    }

    @NonNull
    public static FrgSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root of the inflated layout must carry the "layout/frg_sign_up_0" tag; any other view,
     * or a view with no tag, leads to a RuntimeException naming the tag that was found.
     */
    @NonNull
    public static FrgSignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/frg_sign_up_0".equals(view.getTag())) {
            return new FrgSignUpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
