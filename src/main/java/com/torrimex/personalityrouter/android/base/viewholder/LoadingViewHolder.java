/*
 * Status row shown while data loads; unlike the empty and failed rows it gets a null refresh
 * listener and handles no clicks.
 */
package com.torrimex.personalityrouter.android.base.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ViewAdapterLoadingBinding;

public class LoadingViewHolder extends HSBaseViewHolder<ViewAdapterLoadingBinding, NoOpViewModel> {

    public LoadingViewHolder(View v) {
        super(v, null);
        viewHolderComponent().inject(this);
        bindContentView(v);
        binding.setIsVisible(true);
    }

    public void setLoadingMessage(String msg) {
        if (binding != null && binding.tvLoadingMessage != null) {
            // A null or empty message keeps the text already shown.
            if (!TextUtils.isEmpty(msg)) {
                binding.tvLoadingMessage.setText(msg);
            }
        }
    }
}
