/*
 * Connects one list-item card to a self-test view model. The constructor captures the card and its
 * title, price and description text views, and setVm stores the model and registers it so that its
 * change notifications reach onFieldChange. Both paths record pending work in mDirtyFlags under a
 * lock and schedule a rebind; executeBindings then takes and clears those flags, reads the model,
 * and writes the texts, the price visibility and the title color. A tap on the card goes through a
 * single callback to _internalCallbackOnClick, which forwards it to the model.
 */
package com.torrimex.personalityrouter.android.databinding;

import com.renrofen.android.common.BR;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import com.torrimex.personalityrouter.android.R;

public class ViewSelfTestListItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	
	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final android.util.SparseIntArray viewsWithIds = null;
	@NonNull
	private final CardView cardView;
	
	@NonNull
	public final android.widget.TextView tvPrice;
	@NonNull
	public final android.widget.TextView tvText;
	@NonNull
	public final android.widget.TextView tvTitle;
	
	/**
	 * Read both by executeBindings and by the click handler, so a new model takes effect for taps
	 * at once and for the views at the next rebind.
	 */
	private com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestMvvm.ViewModel viewModel;
	@Nullable
	private final android.view.View.OnClickListener callback;
	
	/**
	 * Bit 0x1 means the model changed and 0x2 means full invalidation. The all-ones start value is
	 * overwritten with exactly 0x2 by invalidateAll in the constructor.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	
	public ViewSelfTestListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The 1 reserves one observable slot, which setVm fills at local field id 0.
		super(bindingComponent, root, 1);
		// Four views are collected: index 0 is the card, 1 the title, 2 the price and 3 the
		// description, matching the casts below.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.tvPrice = (android.widget.TextView) bindings[2];
		this.tvPrice.setTag(null);
		this.tvText = (android.widget.TextView) bindings[3];
		this.tvText.setTag(null);
		this.tvTitle = (android.widget.TextView) bindings[1];
		this.tvTitle.setTag(null);
		setRootTag(root);
		// listeners
		callback = new android.databinding.generated.callback.OnClickListener(this, 1);
		// Runs after every field is assigned, so the first bind sees all the views and the
		// callback.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. 0x2 alone passes the 0x3 test, so the model is reread, and
			// the 0x2 test, so the click listener is attached.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including the 0x2 left by the constructor before the
			// first bind.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only BR.vm is accepted; any other id returns false and leaves the binding untouched.
		switch (variableId) {
			case BR.vm :
				setVm((com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestMvvm.ViewModel) variable);
				break;
			default :
				variableSet = false;
		}
		return variableSet;
	}
	
	public void setVm(@Nullable com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestMvvm.ViewModel vm) {
		// Registers the new model in slot 0 before storing it, so its property notifications
		// arrive at onFieldChange with localFieldId 0.
		updateRegistration(0, vm);
		this.viewModel = vm;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}
	
	@Nullable
	public com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestMvvm.ViewModel getVm() {
		return viewModel;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeVm((com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestMvvm.ViewModel) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 sets bit 0x1 and returns true; any other field id returns false and marks
	 * nothing dirty.
	 */
	private boolean onChangeVm(com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestMvvm.ViewModel Vm, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		// The flags are copied and cleared inside the lock, so a change that arrives while the
		// views are being written sets fresh bits and requests another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String vmTitle = null;
		int vmMmpi2TestViewVISIBLEViewGONE = 0;
		java.lang.String vmGetDescription = null;
		boolean vmMmpi2Test = false;
		int vmMmpi2TestTvTitleAndroidColorColorAccentTvTitleAndroidColorColorPrimary = 0;
		com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestMvvm.ViewModel vm = viewModel;
		java.lang.String vmPrice = null;
		
		if ((dirtyFlags & 0x3L) != 0) {
			// With a null model all reads are skipped. The texts become null and the flag stays
			// false, so the price is GONE and the title uses colorPrimary.
			if (vm != null) {
				// read vm.title
				vmTitle = vm.getTitle();
				// read vm.description
				vmGetDescription = vm.getDescription();
				// read vm.mmpi2Test
				vmMmpi2Test = vm.isMmpi2Test();
				// read vm.price
				vmPrice = vm.getPrice();
			}
			// These extra bits record which branch was taken, only in the local snapshot;
			// mDirtyFlags itself is not changed.
			if ((dirtyFlags & 0x3L) != 0) {
				if (vmMmpi2Test) {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x4L;
					dirtyFlags |= 0x10L;
				}
			}
			// For example, a model whose isMmpi2Test() is true shows the price and colors the
			// title with colorAccent. When it is false, the price is hidden without keeping its
			// space and the title uses colorPrimary.
			vmMmpi2TestViewVISIBLEViewGONE = ((vmMmpi2Test) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			vmMmpi2TestTvTitleAndroidColorColorAccentTvTitleAndroidColorColorPrimary = ((vmMmpi2Test) ? (getColorFromResource(tvTitle, R.color.colorAccent)) : (getColorFromResource(tvTitle, R.color.colorPrimary)));
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// The callback never changes, so the listener is set only on full invalidation (0x2),
			// not on every model change.
			this.cardView.setOnClickListener(callback);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.tvPrice, vmPrice);
			this.tvPrice.setVisibility(vmMmpi2TestViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.tvText, vmGetDescription);
			TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
			this.tvTitle.setTextColor(vmMmpi2TestTvTitleAndroidColorColorAccentTvTitleAndroidColorColorPrimary);
		}
	}
	/**
	 * sourceId is not checked because the callback with id 1 is the only one. The model is read at
	 * tap time, so if no model is set, a tap does nothing.
	 */
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestMvvm.ViewModel vm = viewModel;
		boolean vmJavaLangObjectNull = false;
		
		
		vmJavaLangObjectNull = (vm) != (null);
		if (vmJavaLangObjectNull) {
			vm.onClickSelfTest();
		}
	}
	
	@NonNull
	public static ViewSelfTestListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ViewSelfTestListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates the layout under the given parent, attaching it only when attachToRoot is true.
		return (ViewSelfTestListItemBinding)android.databinding.DataBindingUtil.<ViewSelfTestListItemBinding>inflate(inflater, com.torrimex.personalityrouter.android.R.layout.view_self_test_list_item, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ViewSelfTestListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ViewSelfTestListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and unattached, then validates the result through bind.
		return bind(inflater.inflate(com.torrimex.personalityrouter.android.R.layout.view_self_test_list_item, null, false), bindingComponent);
	}
	@NonNull
	public static ViewSelfTestListItemBinding bind(@NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ViewSelfTestListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag. Any other view, including one with no tag, fails
		// with a RuntimeException that names the tag it found.
		if (!"layout/view_self_test_list_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ViewSelfTestListItemBinding(bindingComponent, view);
	}
}
