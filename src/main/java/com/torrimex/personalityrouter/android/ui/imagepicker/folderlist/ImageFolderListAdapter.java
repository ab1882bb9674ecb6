/*
 * Supplies the RecyclerView rows for the image-folder list. Rows of the ITEM view type are
 * inflated from the folder list-item layout and wrapped in an ImageFolderViewHolder; any other
 * view type is left to HSBaseAdapter. On bind, each folder row's view model gets the folder at
 * that position and the shared image-picker view model, so a tap on the row can reach the picker.
 * Call setImagePickerViewModel before rows are bound. Otherwise rows get a null picker, and
 * ImageFolderViewModel ignores their taps.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.folderlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerMvvm;
import com.renrofen.android.common.imagepicker.model.HSImageFolderItem;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class ImageFolderListAdapter extends HSBaseAdapter<HSImageFolderItem, HSBaseViewHolder> {


    /**
     * Shared picker view model handed to every folder row on bind; it stays null until
     * setImagePickerViewModel is called.
     */
    ImagePickerMvvm.ViewModel imagePickerViewModel;

    @Inject
    public ImageFolderListAdapter() {
        super();
    }

    public void setImagePickerViewModel(ImagePickerMvvm.ViewModel imagePickerViewModel) {
        this.imagePickerViewModel = imagePickerViewModel;
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeValue) {
        HSBaseViewHolder viewHolder = null;
        // View types are compared by enum ordinal, so only ITEM gets a folder row; every other
        // value goes to the base class.
        if (viewTypeValue == HSRecyclerViewType.ITEM.ordinal()) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.view_image_folder_list_item, parent, false);
            viewHolder = new ImageFolderViewHolder(itemView);
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewTypeValue);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        if (holder instanceof ImageFolderViewHolder) {
            final HSImageFolderItem imageFolderItem = getItem(position);
            final ImageFolderViewHolder imageFolderViewHolder = (ImageFolderViewHolder) holder;
            // update replaces both the folder and the picker on each bind, so a recycled holder
            // never keeps the previous position's folder.
            imageFolderViewHolder.viewModel().update(imageFolderItem, imagePickerViewModel);
            // Forces data binding to apply the new values now rather than on the next frame, so a
            // recycled row does not briefly show the old folder.
            imageFolderViewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }


}
