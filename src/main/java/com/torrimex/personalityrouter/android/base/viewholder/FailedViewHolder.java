/*
 * Status row shown when loading failed; tapping it asks the refresh listener to retry.
 */
package com.torrimex.personalityrouter.android.base.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ViewAdapterFailedBinding;
import com.renrofen.android.common.recyclerview.HSRefreshListener;

public class FailedViewHolder extends HSBaseViewHolder<ViewAdapterFailedBinding, NoOpViewModel>
        implements View.OnClickListener {

    public FailedViewHolder(View v, HSRefreshListener refreshListener) {
        super(v, refreshListener);
        // Injection runs before bindContentView, and the visibility and click variables are set on
        // the binding only after it.
        viewHolderComponent().inject(this);
        bindContentView(v);
        binding.setIsVisible(true);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A holder built with a null listener ignores taps.
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setFailedMessage(String msg) {
        if (binding != null && binding.tvFailedMessage != null) {
            // A null or empty message keeps the text already shown, so a recycled holder can keep
            // an earlier message.
            if (!TextUtils.isEmpty(msg)) {
                binding.tvFailedMessage.setText(msg);
            }
        }
    }
}
