/*
 * Supplies the RecyclerView cells for the image grid. Cells of the ITEM view type are inflated
 * from the image list-item layout and wrapped in an ImageViewHolder; any other view type goes to
 * HSBaseAdapter. On bind, each cell's view model gets the image at that position and the shared
 * picker view model, which it needs to check the selection limit and report changes.
 * setImagePickerViewModel must be called before any cell is bound or tapped.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.imagelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerMvvm;
import com.renrofen.android.common.imagepicker.model.HSImageItem;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class ImageListAdapter extends HSBaseAdapter<HSImageItem, HSBaseViewHolder> {

    /**
     * Shared picker view model handed to every image cell on bind; it stays null until
     * setImagePickerViewModel is called.
     */
    ImagePickerMvvm.ViewModel imagePickerViewModel;

    @Inject
    public ImageListAdapter() {
        super();
    }

    public void setImagePickerViewModel(ImagePickerMvvm.ViewModel imagePickerViewModel) {
        this.imagePickerViewModel = imagePickerViewModel;
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeValue) {
        HSBaseViewHolder viewHolder = null;
        // Only the ITEM ordinal produces an image cell; any other view type is created by the base
        // class.
        if (viewTypeValue == HSRecyclerViewType.ITEM.ordinal()) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.view_image_list_item, parent, false);
            viewHolder = new ImageViewHolder(itemView);
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewTypeValue);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            final HSImageItem imageItem = getItem(position);
            final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // Rebinding replaces the cell's image and picker, so a recycled holder shows the new
            // item's selection state.
            imageViewHolder.viewModel().update(imageItem, imagePickerViewModel);
            // Applies the binding at once, so a recycled cell does not briefly show the previous
            // image or selection.
            imageViewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

}
