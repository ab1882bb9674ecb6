/*
 * Holds one image cell: the constructor injects the cell's view model through the view-holder
 * component and then binds the inflated view.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.imagelist;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewImageListItemBinding;

public class ImageViewHolder extends HSBaseViewHolder<ViewImageListItemBinding, ImageMvvm.ViewModel>
        implements ImageMvvm.View {

    public ImageViewHolder(View v) {
        super(v, null);
        // Injection runs first, so the view model is set before bindContentView binds the view.
        viewHolderComponent().inject(this);
        bindContentView(v);
    }
}
