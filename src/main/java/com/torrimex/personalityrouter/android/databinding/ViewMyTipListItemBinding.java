/*
 * Shows one tip row, with type, title, text, date and comment count taken from a view model, and
 * sends clicks on the card to that model along with the clicked view. setVm and the model's change
 * callbacks mark bit 0x1 of mDirtyFlags under a lock on this. invalidateAll sets bit 0x2 for the
 * listener. executeBindings takes and clears the flags and reads the five strings. It sends the
 * type through MyTipViewModel.bindFeedType and the rest through plain text setters.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip.MyTipMvvm;

/**
 * Binds one tip row to a MyTipMvvm.ViewModel, the shape of the feed row; a click on the card goes
 * to vm.onClickFeed(View).
 */
public class ViewMyTipListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private MyTipMvvm.ViewModel mVm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMyTipListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven views are cast by index, 0 to 6. The card is index 1, and the five text views are
        // 2 to 6, in the order used by executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x2 makes the next pass re-attach the card listener and,
                // since 0x2 meets the 0x3 test, rewrite all five fields.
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
        // Only BR.vm is taken; any other id returns false. A wrong type for vm throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((MyTipMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MyTipMvvm.ViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Or-ing the bit keeps a pending 0x2, so the listener still gets attached on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public MyTipMvvm.ViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MyTipMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MyTipMvvm.ViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the row dirty and returns true; other field ids return false and
            // leave the row unchanged.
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
            // Taking and zeroing the flags under the lock means a change during this pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmType = null;
        java.lang.String vmTitle = null;
        java.lang.String vmText = null;
        java.lang.String vmDate = null;
        java.lang.String vmCommentCount = null;
        MyTipMvvm.ViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model bound, every string stays null, and null reaches bindFeedType and
                // each text setter.
                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.text
                    vmText = vm.getText();
                    // read vm.date
                    vmDate = vm.getDate();
                    // read vm.commentCount
                    vmCommentCount = vm.getCommentCount();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener goes on mboundView1, the card, not on the outer layout, so only taps on
            // the card reach the model.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The type text is set through MyTipViewModel.bindFeedType rather than a plain setter,
            // so how a type value, or null, appears is decided there.
            com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip.MyTipViewModel.bindFeedType(this.mboundView2, vmType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCommentCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        MyTipMvvm.ViewModel vm = mVm;

        // The model is read once, so the check and the call agree; a tap while no model is bound
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // The clicked view, the card, is passed on so the model can use it when handling the
            // click.
            vm.onClickFeed(callbackArg_0);
        }
    }

    @NonNull
    public static ViewMyTipListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException unless the view is tagged for this layout; the
        // message names the tag found.
        if (!"layout/view_my_tip_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMyTipListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
