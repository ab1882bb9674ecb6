/*
 * Defines the contract between an image cell and its view model. The view adds nothing to
 * MvvmView, while the view model takes an image and the picker, toggles selection on tap and
 * exposes the file path and the selected state.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.imagelist;

import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerMvvm;
import com.renrofen.android.common.imagepicker.model.HSImageItem;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface ImageMvvm {

    interface View extends MvvmView {

    }

    interface ViewModel extends MvvmViewModel<View> {

        /**
         * Called on each bind; it replaces both the image shown and the picker used for the
         * selection limit.
         */
        public void update(HSImageItem imageItem, ImagePickerMvvm.ViewModel imagePickerViewModel);

        public void onClickImage();

        public String getImageUri();

        public boolean isSelected();
    }
}
