/*
 * Backs a single folder row. update stores the folder item and the picker view model, then calls
 * notifyChange so the bound views re-read the title, image count and last-image path. A tap on the
 * row passes the stored folder to the picker's onImageFolderSelected. The static binding adapter
 * loads the "lastImageUri" attribute from a local file through Glide, center-cropped. Each getter
 * returns null until update has supplied a folder.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.folderlist;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerMvvm;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.imagepicker.model.HSImageFolderItem;

import java.io.File;

import javax.inject.Inject;

@PerViewHolder
public class ImageFolderViewModel extends BaseViewModel<ImageFolderMvvm.View>
        implements ImageFolderMvvm.ViewModel {

    protected final Context context;
    protected final PRApi api;
    protected final Navigator navigator;

    /**
     * Set only by update; both are null before the first bind.
     */
    private ImagePickerMvvm.ViewModel imagePickerViewModel;
    private HSImageFolderItem imageFolderItem;

    @Inject
    public ImageFolderViewModel(@AppContext Context context, PRApi api, Navigator navigator) {
        super();
        this.context = context;
        this.api = api;
        this.navigator = navigator;
    }

    public void update(HSImageFolderItem imageFolderItem, ImagePickerMvvm.ViewModel imagePickerViewModel) {
        this.imageFolderItem = imageFolderItem;
        this.imagePickerViewModel = imagePickerViewModel;
        // One notifyChange covers every bound property, because the title, the count and the image
        // all depend on the replaced folder.
        notifyChange();
    }

    @Override
    public void onClickImageFolder() {
        // With no picker set, a tap does nothing.
        if (imagePickerViewModel != null) {
            imagePickerViewModel.onImageFolderSelected(imageFolderItem);
        }
    }

    @BindingAdapter("lastImageUri")
    public static void loadLastImageUri(ImageView imageView, String item) {
        // A null or empty path skips loading and leaves the ImageView's current drawable as it is.
        if (!TextUtils.isEmpty(item)) {
            Glide.with(imageView.getContext())
                    .load(new File(item))
                    .centerCrop()
                    .into(imageView);
        }
    }

    @Override
    public String getLastImageUri() {
        return imageFolderItem != null ? imageFolderItem.lastData : null;
    }

    @Override
    public String getTitle() {
        return imageFolderItem != null ? imageFolderItem.bucketDisplayName : null;
    }

    @Override
    public String getImageCount() {
        // The count is turned into text for the layout: an imageCount of 12 gives "12", and with
        // no folder the result is null.
        return imageFolderItem != null ? String.valueOf(imageFolderItem.imageCount) : null;
    }

}
