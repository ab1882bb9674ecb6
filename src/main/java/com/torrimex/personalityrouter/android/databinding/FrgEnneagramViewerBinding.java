/*
 * Connects the enneagram viewer layout to a view model. It holds references to twenty views,
 * pushes the view model's user name, profile image, personality texts and personality lists into
 * them, and turns four button taps into view model calls. A bit mask of dirty flags, guarded by
 * synchronizing on this binding, records what changed: setVm and property-change notices set bit
 * 0x1, and invalidateAll sets bit 0x2. Each requestRebind leads to executeBindings, which
 * snapshots and clears the mask before writing views. The inflate and bind factories build an
 * instance either from the layout resource or from an already inflated view.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;

/**
 * Also acts as the listener for its four click wrappers, so every button tap arrives in
 * _internalCallbackOnClick with the source id given to that wrapper at construction.
 */
public class FrgEnneagramViewerBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings has no included layouts and no id-only views to look
     * up; every view reference comes from a tagged view.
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
    public final android.widget.Button btnRetryTest;
    @NonNull
    private final android.widget.LinearLayout llAdvices;
    @NonNull
    public final android.widget.LinearLayout llBadMood;
    @NonNull
    public final android.widget.LinearLayout llGoodMood;
    @NonNull
    private final android.widget.LinearLayout llHowToClose;
    @NonNull
    private final android.widget.LinearLayout llObsessions;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    private final android.widget.LinearLayout llStrengths;
    @NonNull
    public final android.widget.LinearLayout llWeakness;
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.Button btnIfBoss;
    @NonNull
    private final android.widget.Button btnIfCompany;
    @NonNull
    private final android.widget.Button btnIfLover;
    @NonNull
    public final co.hkm.soltag.TagContainerLayout tagLayout;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    private final android.widget.TextView tvDesire;
    @NonNull
    private final android.widget.TextView tvFear;
    @NonNull
    public final android.widget.TextView tvPersonalityTitle;
    @NonNull
    private final android.widget.TextView tvTwist;
    @NonNull
    public final android.widget.TextView tvUserName;
    // variables
    @Nullable
    private com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The source id, not the field name, routes a tap: mCallback1 carries id 2, mCallback4 id 3,
     * mCallback2 id 1 and mCallback3 id 4, and the dispatch switch keys on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds all views, creates the click wrappers, then schedules a first full bind; bind checks
     * the root's layout tag before calling here.
     */
    public FrgEnneagramViewerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields; only the view model, registered
        // as slot 0 in setVm, is observed.
        super(bindingComponent, root, 1);
        // Returns an array of 20 slots filled by walking the tagged views under root. The index
        // used for each cast below must match the position assigned to that view, or the cast
        // fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnRetryTest = (android.widget.Button) bindings[3];
        // Clearing the tag after lookup removes the lookup marker from the view; the same step
        // repeats for every view below.
        this.btnRetryTest.setTag(null);
        this.llAdvices = (android.widget.LinearLayout) bindings[19];
        this.llAdvices.setTag(null);
        this.llBadMood = (android.widget.LinearLayout) bindings[14];
        this.llBadMood.setTag(null);
        this.llGoodMood = (android.widget.LinearLayout) bindings[13];
        this.llGoodMood.setTag(null);
        this.llHowToClose = (android.widget.LinearLayout) bindings[15];
        this.llHowToClose.setTag(null);
        this.llObsessions = (android.widget.LinearLayout) bindings[10];
        this.llObsessions.setTag(null);
        this.ivProfile = (android.widget.ImageView) bindings[1];
        this.ivProfile.setTag(null);
        this.llStrengths = (android.widget.LinearLayout) bindings[11];
        this.llStrengths.setTag(null);
        this.llWeakness = (android.widget.LinearLayout) bindings[12];
        this.llWeakness.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.btnIfBoss = (android.widget.Button) bindings[16];
        this.btnIfBoss.setTag(null);
        this.btnIfCompany = (android.widget.Button) bindings[17];
        this.btnIfCompany.setTag(null);
        this.btnIfLover = (android.widget.Button) bindings[18];
        this.btnIfLover.setTag(null);
        this.tagLayout = (co.hkm.soltag.TagContainerLayout) bindings[5];
        this.tagLayout.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[6];
        this.tvDesc.setTag(null);
        this.tvDesire = (android.widget.TextView) bindings[8];
        this.tvDesire.setTag(null);
        this.tvFear = (android.widget.TextView) bindings[7];
        this.tvFear.setTag(null);
        this.tvPersonalityTitle = (android.widget.TextView) bindings[4];
        this.tvPersonalityTitle.setTag(null);
        this.tvTwist = (android.widget.TextView) bindings[9];
        this.tvTwist.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 4);
        // Without this first invalidation no bind would run until a view model is set, and the
        // click listeners would stay unattached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-rebind bit 0x2 rather than OR-ing it in. executeBindings treats 0x2
            // as both "rebind all values" and "attach listeners", because its value block tests
            // the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a change and the next
     * executeBindings pass that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable assignment by id. Only BR.vm is accepted; any other id leaves the
     * binding untouched and returns false, so the caller knows the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // vm
        case BR.vm :
            // The cast throws ClassCastException if the object is not the expected view model
            // type; null passes through and clears the view model.
            setVm((com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm.ViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Swaps the observed view model, marks the value bit dirty and schedules a rebind. Passing
     * null drops observation, and the next bind writes null values and hides the test button.
     */
    public void setVm(@Nullable com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm.ViewModel Vm) {
        // Moves the property-change registration in slot 0 from the old view model to the new one,
        // so later notifications from it reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The listener bit is not set here, so the click listeners attached in the first bind stay
        // in place and read the new mVm when tapped.
        super.requestRebind();
    }
    @Nullable
    public com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm.ViewModel getVm() {
        return mVm;
    }

    /**
     * Called when an observed object reports a change. Slot 0 is the only registered slot, so any
     * other id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the notice that any property changed, marks the values dirty. A notice for
     * a single specific property id returns false, so such a notice does not refresh the screen
     * through this path.
     */
    private boolean onChangeVm(com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // any property of vm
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
     * Runs one binding pass. It copies and clears the dirty mask under the lock, reads every
     * needed value from the view model into locals, then writes the views. A change arriving
     * mid-pass therefore sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPersonalityDesire = null;
        java.lang.String personalityHeading = null;
        java.lang.String vmPersonalityName = null;
        java.util.List<java.lang.String> vmPersonalityKeywords = null;
        java.util.List<java.lang.String> vmPersonalityObssesions = null;
        java.lang.String vmPersonalityDescription = null;
        java.lang.String vmPersonalityFear = null;
        java.lang.String vmUserName = null;
        int VmTestButtonVisibilityViewGONEViewVISIBLE = 0;
        com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm.ViewModel vm = mVm;
        java.util.List<java.lang.String> vmPersonalityStrengthes = null;
        java.lang.String vmPersonalityTitle = null;
        java.util.List<java.lang.String> vmPersonalityGoodMood = null;
        java.util.List<java.lang.String> vmPersonalityWeaknesses = null;
        java.lang.String vmProfileImageId = null;
        java.util.List<java.lang.String> vmPersonalityAdvices = null;
        java.lang.String vmPersonalityTwist = null;
        java.util.List<java.lang.String> vmPersonalityBadMood = null;
        boolean vmIsTestButtonVisible = false;
        com.torrimex.personalityrouter.android.model.PRPersonality vmPersonality = null;
        java.util.List<java.lang.String> vmPersonalityHowToClose = null;

        // Mask 0x3 covers both a new view model (0x1) and a full invalidation (0x2), so values are
        // re-read in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every local at its default: null texts and lists, and a
                // false visibility flag.
                if (vm != null) {
                    // read vm.personality
                    vmPersonality = vm.getPersonality();
                    // read vm.userName
                    vmUserName = vm.getUserName();
                    // read vm.profileImageId
                    vmProfileImageId = vm.getProfileImageId();
                    // read vm.isTestButtonVisible
                    vmIsTestButtonVisible = vm.isTestButtonVisible();
                }


                // Personality fields are read only when a personality is present; otherwise they
                // stay null and the views below receive null.
                if (vmPersonality != null) {
                    // read vm.personality.desire
                    vmPersonalityDesire = vmPersonality.getDesire();
                    // read vm.personality.keywords
                    vmPersonalityKeywords = vmPersonality.getKeywords();
                    // read vm.personality.obssesions
                    vmPersonalityObssesions = vmPersonality.getObssesions();
                    // read vm.personality.description
                    vmPersonalityDescription = vmPersonality.getDescription();
                    // read vm.personality.fear
                    vmPersonalityFear = vmPersonality.getFear();
                    // read vm.personality.strengthes
                    vmPersonalityStrengthes = vmPersonality.getStrengthes();
                    // read vm.personality.title
                    vmPersonalityTitle = vmPersonality.getTitle();
                    // read vm.personality.goodMood
                    vmPersonalityGoodMood = vmPersonality.getGoodMood();
                    // read vm.personality.name
                    vmPersonalityName = vmPersonality.getName();
                    // read vm.personality.weaknesses
                    vmPersonalityWeaknesses = vmPersonality.getWeaknesses();
                    // read vm.personality.advices
                    vmPersonalityAdvices = vmPersonality.getAdvices();
                    // read vm.personality.twist
                    vmPersonalityTwist = vmPersonality.getTwist();
                    // read vm.personality.badMood
                    vmPersonalityBadMood = vmPersonality.getBadMood();
                    // read vm.personality.howToClose
                    vmPersonalityHowToClose = vmPersonality.getHowToClose();
                }

                // Joins name and title with " : ". For example, name "Helper" and title "The
                // Giver" give "Helper : The Giver". With no personality both arguments are null,
                // and String.format writes each as the text null.
                personalityHeading = String.format("%s : %s",vmPersonalityName,vmPersonalityTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsTestButtonVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read vm.isTestButtonVisible ? View.VISIBLE : View.GONE
                VmTestButtonVisibilityViewGONEViewVISIBLE = ((vmIsTestButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the read block, so all sixteen bound views are rewritten together
        // on every pass; there is no per-field dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            // VISIBLE when the view model reports the test button visible and GONE otherwise, so a
            // hidden button also takes no layout space.
            this.btnRetryTest.setVisibility(VmTestButtonVisibilityViewGONEViewVISIBLE);
            // Image loading goes through a static helper on the friend list view model, which
            // receives the gray face drawable as its fallback image.
            com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendViewModel.loadProfileImage(this.ivProfile, vmProfileImageId, getDrawableFromResource(this.ivProfile, R.drawable.ic_face_gray));
            // Each list goes to a static helper that fills the matching LinearLayout; how a null
            // list is shown is decided inside that helper.
            com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerViewModel.setBadMood(this.llBadMood, vmPersonalityBadMood);
            com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerViewModel.setGoodMoods(this.llGoodMood, vmPersonalityGoodMood);
            com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerViewModel.setWeaknesses(this.llWeakness, vmPersonalityWeaknesses);
            com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerViewModel.setObssesions(this.llObsessions, vmPersonalityObssesions);
            com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerViewModel.setStrengthes(this.llStrengths, vmPersonalityStrengthes);
            com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerViewModel.setHowToClose(this.llHowToClose, vmPersonalityHowToClose);
            com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerViewModel.setAdvices(this.llAdvices, vmPersonalityAdvices);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFear, vmPersonalityFear);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesire, vmPersonalityDesire);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwist, vmPersonalityTwist);
            com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerViewModel.setTags(this.tagLayout, vmPersonalityKeywords);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmPersonalityDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalityTitle, personalityHeading);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmUserName);
        }
        // Listeners are attached only on a full invalidation, which happens in the constructor's
        // first pass. They can stay fixed after that because they look up mVm at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRetryTest.setOnClickListener(mCallback2);
            this.btnIfBoss.setOnClickListener(mCallback1);
            this.btnIfCompany.setOnClickListener(mCallback4);
            this.btnIfLover.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches a tap by the source id stored in its wrapper: 1 is the retry test button, 2
        // the boss button, 3 the company button and 4 the lover button.
        switch(sourceId) {
            case 1: {
                // localize variables
                // vm
                com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The view model is read at tap time and checked for null, so a tap before setVm
                // or after setVm(null) does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickTest();
                }
                break;
            }
            case 3: {
                // localize variables
                // vm
                com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickIfCompany();
                }
                break;
            }
            case 4: {
                // localize variables
                // vm
                com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickIfLover();
                }
                break;
            }
            case 2: {
                // localize variables
                // vm
                com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickIfBoss();
                }
                break;
            }
        }
    }
    /**
     * Inflates the layout with the default binding component; passing attachToRoot as true adds
     * the inflated tree to root.
     */
    @NonNull
    public static FrgEnneagramViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout resource and creates this binding
     * for it.
     */
    @NonNull
    public static FrgEnneagramViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FrgEnneagramViewerBinding>inflate(inflater, R.layout.frg_enneagram_viewer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgEnneagramViewerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against any
     * container, then runs the tag check in bind.
     */
    @NonNull
    public static FrgEnneagramViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frg_enneagram_viewer, null, false), bindingComponent);
    }
    @NonNull
    public static FrgEnneagramViewerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view inflated elsewhere. The tag check stops a view from a different layout from
     * reaching the constructor, where its index-based casts would fail.
     */
    @NonNull
    public static FrgEnneagramViewerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that includes the actual tag in its message, including when
        // that tag is null.
        if (!"layout/frg_enneagram_viewer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgEnneagramViewerBinding(bindingComponent, view);
    }
}
