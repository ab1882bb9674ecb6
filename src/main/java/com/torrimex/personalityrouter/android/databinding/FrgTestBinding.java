/*
 * Binds the frg_test layout to a TestMvvm.ViewModel and routes user input back to it. The
 * constructor looks up the views, and setVm or setVariable stores the model and marks it dirty.
 * executeBindings later reads the model's text, page position, options and gender selection and
 * pushes them into buttons, layouts and radio groups. mDirtyFlags records what changed: 0x1 for
 * the model, 0x2 for its selectedGenderButtonId field, and 0x4 for a full reset. Clicks go through
 * _internalCallbackOnClick to onClickStart, onClickPrev or onClickNext, and a gender change writes
 * the checked id into selectedGenderButtonId.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.test.TestMvvm;

public class FrgTestBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rbMale and rbFemale are found by id, at slots 12 and 11 of the bindings array. They
     * carry no expressions, so the constructor never clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rbMale, 11);
        sViewsWithIds.put(R.id.rbFemale, 12);
    }
    // views
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.Button btnPrev;
    @NonNull
    public final android.widget.Button btnStart;
    @NonNull
    public final android.widget.LinearLayout llPreQuestion;
    // variables
    @Nullable
    private TestMvvm.ViewModel mVm;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.RadioButton rbFemale;
    @NonNull
    public final android.widget.RadioButton rbMale;
    @NonNull
    public final info.hoang8f.android.segmented.SegmentedGroup rgGender;
    @NonNull
    public final info.hoang8f.android.segmented.SegmentedGroup rgQuestion;
    // Inverse Binding Event Handlers
    private InverseBindingListener rgGenderCheckedChanged = new InverseBindingListener() {
        // Write-back half of the two-way rgGender binding. It copies the checked radio id into
        // vm.selectedGenderButtonId. It does nothing while no model is set or the model returns no
        // field. A RadioGroup reports -1 when nothing is checked, and -1 is stored as is.
        @Override
        public void onChange() {
            // Inverse of vm.selectedGenderButtonId.get()
            //         is vm.selectedGenderButtonId.set((Integer) callbackArg_0)
            int callbackArg_0 = rgGender.getCheckedRadioButtonId();
            // localize variables for thread safety
            // vm
            TestMvvm.ViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.selectedGenderButtonId
            android.databinding.ObservableField<java.lang.Integer> vmSelectedGenderButtonId = null;
            // vm.selectedGenderButtonId != null
            boolean vmSelectedGenderButtonIdJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSelectedGenderButtonId = vm.getSelectedGenderButtonId();

                vmSelectedGenderButtonIdJavaLangObjectNull = (vmSelectedGenderButtonId) != (null);
                if (vmSelectedGenderButtonIdJavaLangObjectNull) {




                    // Setting the field fires its observer in slot 1, which sets bit 0x2 and
                    // schedules a rebind that pushes the id back into rgGender.
                    vmSelectedGenderButtonId.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * All three listeners call back into this binding with a source id: mCallback31 has 1
     * (btnStart), mCallback32 has 2 (btnPrev) and mCallback33 has 3 (btnNext).
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FrgTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observer slots: slot 0 watches the model and slot 1 watches its
        // selectedGenderButtonId field.
        super(bindingComponent, root, 2);
        // Fills a 13-entry array indexed by each view's binding position. The fields below cast
        // those entries, so the layout's positions must match these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[10];
        this.btnNext.setTag(null);
        this.btnPrev = (android.widget.Button) bindings[9];
        this.btnPrev.setTag(null);
        this.btnStart = (android.widget.Button) bindings[5];
        this.btnStart.setTag(null);
        this.llPreQuestion = (android.widget.LinearLayout) bindings[3];
        this.llPreQuestion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rbFemale = (android.widget.RadioButton) bindings[12];
        this.rbMale = (android.widget.RadioButton) bindings[11];
        this.rgGender = (info.hoang8f.android.segmented.SegmentedGroup) bindings[4];
        this.rgGender.setTag(null);
        this.rgQuestion = (info.hoang8f.android.segmented.SegmentedGroup) bindings[8];
        this.rgQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. Listeners are attached only on a pass that carries bit
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Every mask tested in executeBindings
                // includes 0x4, so a reset refreshes listeners, model values and the gender
                // selection together.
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
        // Only BR.vm is accepted. Any other id returns false so the caller can tell the variable
        // isn't part of this layout. A model of the wrong type throws ClassCastException in the
        // cast.
        switch (variableId) {
            case BR.vm :
                setVm((TestMvvm.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(@Nullable TestMvvm.ViewModel vm) {
        // Moves the slot-0 observer onto the new model, or drops it for null, so the model's
        // change notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public TestMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((TestMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmSelectedGenderButtonId((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(TestMvvm.ViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the model dirty. Notifications for any other property id are
        // ignored and return false, so they trigger no rebind.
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
    private boolean onChangeVmSelectedGenderButtonId(android.databinding.ObservableField<java.lang.Integer> VmSelectedGenderButtonId, int fieldId) {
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
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        TestMvvm.ViewModel vm = mVm;
        // vm.nextButtonText
        java.lang.String vmNextButtonText = null;
        // vm.currentPos == 0
        boolean vmCurrentPosInt0 = false;
        // vm.currentPos != 0
        boolean vmCurrentPosInt0JavaLangObjectNull = false;
        // vm.question
        java.lang.String vmQuestion = null;
        // vm.selectedAnswerButtonId
        int vmSelectedAnswerButtonId = 0;
        // vm.showPreQuestion()
        boolean vmShowPreQuestion = false;
        // vm.predescriptions
        java.util.List<java.lang.String> vmPredescriptions = null;
        // vm.options
        java.util.List<java.lang.String> vmOptions = null;
        // vm.selectedGenderButtonId
        android.databinding.ObservableField<java.lang.Integer> vmSelectedGenderButtonId = null;
        // vm.currentPos
        int vmCurrentPos = 0;
        // vm.selectedGenderButtonId.get()
        java.lang.Integer vmSelectedGenderButtonIdGet = null;

        // Example: with currentPos 0, mboundView1 is VISIBLE and mboundView6 GONE; with currentPos
        // 3 it is the reverse. With no model, currentPos stays 0 and showPreQuestion false, so
        // llPreQuestion is hidden.
        int vmCurrentPosInt0ViewVISIBLEViewGONE = 0;
        int vmCurrentPosInt0JavaLangObjectNullViewVISIBLEViewGONE = 0;
        int vmShowPreQuestionViewVISIBLEViewGONE = 0;
        int vmSelectedGenderButtonIdGetUnboxed = 0;


        if ((dirtyFlags & 0x7L) != 0) {



                // Model values are re-read only for 0x1 or 0x4. A pass caused only by the gender
                // field (0x2) leaves them at their defaults, and the view updates under 0x5 are
                // skipped.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vm != null) {
                        // read vm.nextButtonText
                        vmNextButtonText = vm.getNextButtonText();
                        // read vm.question
                        vmQuestion = vm.getQuestion();
                        // read vm.predescriptions
                        vmPredescriptions = vm.getPredescriptions();
                        // read vm.options
                        vmOptions = vm.getOptions();
                        // read vm.showPreQuestion()
                        vmShowPreQuestion = vm.showPreQuestion();
                        // read vm.selectedAnswerButtonId
                        vmSelectedAnswerButtonId = vm.getSelectedAnswerButtonId();
                        // read vm.currentPos
                        vmCurrentPos = vm.getCurrentPos();
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(vmShowPreQuestion) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.currentPos == 0
                    vmCurrentPosInt0 = (vmCurrentPos) == (0);
                    // read vm.currentPos != 0
                    vmCurrentPosInt0JavaLangObjectNull = (vmCurrentPos) != (0);


                if((dirtyFlags & 0x5L) != 0) {
                    if(vmCurrentPosInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmCurrentPosInt0JavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read vm.currentPos == 0 ? View.VISIBLE : View.GONE
                    vmCurrentPosInt0ViewVISIBLEViewGONE = ((vmCurrentPosInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.currentPos != 0 ? View.VISIBLE : View.GONE
                    vmCurrentPosInt0JavaLangObjectNullViewVISIBLEViewGONE = ((vmCurrentPosInt0JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.showPreQuestion() ? View.VISIBLE : View.GONE
                    vmShowPreQuestionViewVISIBLEViewGONE = ((vmShowPreQuestion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The field is fetched on every pass under 0x7, including gender-only passes.
                if (vm != null) {

                        // read vm.selectedGenderButtonId
                        vmSelectedGenderButtonId = vm.getSelectedGenderButtonId();
                }
            // Re-points slot 1 at whichever field the model now returns, so a replaced field stops
            // notifying; null just unregisters.
            updateRegistration(1, vmSelectedGenderButtonId);


            // A missing field or a null value unboxes to 0, so rgGender is then asked to check id
            // 0.
            if (vmSelectedGenderButtonId != null) {
                // read vm.selectedGenderButtonId.get()
                vmSelectedGenderButtonIdGet = vmSelectedGenderButtonId.get();
            }
                // read safe unbox vm.selectedGenderButtonId.get()
                vmSelectedGenderButtonIdGetUnboxed = DynamicUtil.safeUnbox(vmSelectedGenderButtonIdGet);


        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a reset pass, i.e. after construction or invalidateAll. setVm alone
            // doesn't re-attach these.
            this.btnNext.setOnClickListener(mCallback33);
            this.btnPrev.setOnClickListener(mCallback32);
            this.btnStart.setOnClickListener(mCallback31);
            // Only the write-back listener is installed; no extra change listener is passed.
            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgGender, null, rgGenderCheckedChanged);
        }
        // Applies the values read from the model when the model itself changed or on reset.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, vmNextButtonText);
            this.llPreQuestion.setVisibility(vmShowPreQuestionViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(vmCurrentPosInt0ViewVISIBLEViewGONE);
            com.torrimex.personalityrouter.android.ui.test.TestViewModel.setPreDescriptions(this.mboundView2, vmPredescriptions);
            this.mboundView6.setVisibility(vmCurrentPosInt0JavaLangObjectNullViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmQuestion);
            android.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgQuestion, vmSelectedAnswerButtonId);
            // The model is passed along with the options, alongside the plain value bindings
            // above.
            com.torrimex.personalityrouter.android.ui.test.TestViewModel.setOptions(this.rgQuestion, vmOptions, vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so a gender-only change updates just this view.
            android.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgGender, vmSelectedGenderButtonIdGetUnboxed);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on btnNext reaches here through mCallback33 with sourceId 3 and calls
        // onClickNext. In every case a tap with no model set is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                TestMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickPrev();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                TestMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickStart();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                TestMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickNext();
                }
                break;
            }
        }
    }
    @NonNull
    public static FrgTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FrgTestBinding>inflate(inflater, com.torrimex.personalityrouter.android.R.layout.frg_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root-tag check below applies.
        return bind(inflater.inflate(com.torrimex.personalityrouter.android.R.layout.frg_test, null, false), bindingComponent);
    }
    @NonNull
    public static FrgTestBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws a RuntimeException
        // naming the tag it has.
        if (!"layout/frg_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgTestBinding(bindingComponent, view);
    }
}
