/*
 * Holds one folder row: the constructor first injects the row's view model through the view-holder
 * component, then binds the inflated view.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.folderlist;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewImageFolderListItemBinding;

public class ImageFolderViewHolder extends HSBaseViewHolder<ViewImageFolderListItemBinding, ImageFolderMvvm.ViewModel>
        implements ImageFolderMvvm.View {

    public ImageFolderViewHolder(View v) {
        super(v, null);
        // Injection comes before bindContentView, so the injected view model is already in place
        // when the content view is bound.
        viewHolderComponent().inject(this);
        bindContentView(v);
    }
}
