/*
 * Binds a RecyclerView row to its own view model. The subclass takes a component from
 * viewHolderComponent, injects its fields, and then calls bindContentView. host() walks the item
 * view's context chain to find the HSBaseActivity that receives the forwarded MvvmView calls.
 */
package com.torrimex.personalityrouter.android.base.viewholder;

import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renrofen.android.common.BR;
import com.renrofen.android.common.mvvm.MvvmViewModel;
import com.renrofen.android.common.recyclerview.HSRefreshListener;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.HostedMvvmView;
import com.torrimex.personalityrouter.android.di.components.DaggerViewHolderComponent;
import com.torrimex.personalityrouter.android.di.components.ViewHolderComponent;

/**
 * Row base: each holder gets its own ViewHolderComponent, so each row has its own view model.
 * The row's MvvmView calls go to the activity that shows the list.
 */
public abstract class HSBaseViewHolder<B extends ViewDataBinding, V extends MvvmViewModel> extends RecyclerView.ViewHolder implements HostedMvvmView {

    protected B binding;
    protected V viewModel;
    protected HSRefreshListener refreshListener;

    /**
     * refreshListener may be null and is only stored here, for subclasses.
     */
    public HSBaseViewHolder(View itemView, @Nullable HSRefreshListener refreshListener) {
        super(itemView);
        this.refreshListener = refreshListener;
    }

    /**
     * Builds a new component on every call, unlike the cached activity and fragment components.
     */
    protected ViewHolderComponent viewHolderComponent() {
        return DaggerViewHolderComponent.builder()
                .activityComponent(host().activityComponent())
                .build();
    }

    @SuppressWarnings("unchecked")
    protected void bindContentView(View view) {
        binding = DataBindingUtil.bind(view);
        binding.setVariable(BR.vm, viewModel);
        // No saved state is passed and init is never called here, so row data has to reach the
        // view model by other calls.
        viewModel.attachView(this, null);
    }

    public V viewModel() {
        return viewModel;
    }

    public void executePendingBindings() {
        binding.executePendingBindings();
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public HSBaseActivity host() {
        Context context = itemView.getContext();
        // For example, a row inflated through a ContextThemeWrapper around the activity yields the
        // wrapper first, and getBaseContext then returns the activity. A context that is neither
        // an HSBaseActivity nor a ContextWrapper makes the cast throw.
        while (!(context instanceof HSBaseActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (HSBaseActivity) context;
    }
}
