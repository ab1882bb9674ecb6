/*
 * Backs a single image cell in the picker grid. update stores the image item and the picker view
 * model and refreshes the bindings. A tap toggles the item's selected flag, but a new selection is
 * refused once the picker's limit is reached. The picker is told after every change. The
 * "imageUri" binding adapter loads the item's local file path through Glide, center-cropped.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.imagelist;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerMvvm;
import com.renrofen.android.common.imagepicker.model.HSImageItem;

import java.io.File;

import javax.inject.Inject;

@PerViewHolder
public class ImageViewModel extends BaseViewModel<ImageMvvm.View>
        implements ImageMvvm.ViewModel {

    protected final Context context;

    private ImagePickerMvvm.ViewModel imagePickerViewModel;
    /**
     * The item object comes from the adapter, so toggling its selected flag changes that item
     * itself, not a copy.
     */
    private HSImageItem imageItem;

    @Inject
    public ImageViewModel(@AppContext Context context) {
        super();
        this.context = context;
    }

    public void update(HSImageItem imageItem, ImagePickerMvvm.ViewModel imagePickerViewModel) {
        this.imageItem = imageItem;
        this.imagePickerViewModel = imagePickerViewModel;
        notifyChange();
    }

    @Override
    public void onClickImage() {
        // Adding a selection is refused once the picker's count reaches its maximum; deselecting
        // is always allowed. For example, with a maximum of 5 and 5 selected, tapping an
        // unselected image shows the warning, while tapping a selected one clears its flag.
        if (!imageItem.selected && imagePickerViewModel.getSelectedImageCount() >= imagePickerViewModel.getMaxSelectableImageCount()) {
            // The warning goes through the attached view, so the cell's picker state is left
            // unchanged.
            mvvmView.toast(R.string.pr_warn_max_image_count);
        } else {
            imageItem.selected = !imageItem.selected;
            // notifyChange refreshes this cell's selected look first; then the picker is notified
            // and sees the flag already changed.
            notifyChange();
            imagePickerViewModel.onSelectedImagedChanged();
        }
    }

    @BindingAdapter("imageUri")
    public static void loadImageUri(ImageView imageView, String item) {
        // A null or empty path skips loading and leaves the ImageView's current drawable
        // untouched.
        if (!TextUtils.isEmpty(item)) {
            Glide.with(imageView.getContext())
                    .load(new File(item))
                    .centerCrop()
                    .into(imageView);
        }
    }

    @Override
    public String getImageUri() {
        return imageItem != null ? imageItem.data : null;
    }

    @Override
    public boolean isSelected() {
        // Reports false when no item has been bound yet.
        return imageItem != null ? imageItem.selected : false;
    }
}
