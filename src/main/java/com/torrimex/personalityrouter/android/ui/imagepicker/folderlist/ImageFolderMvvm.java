/*
 * Defines the contract between a folder row and its view model. The view adds nothing to MvvmView,
 * while the view model takes a folder and the picker, handles the row tap and exposes three
 * display strings.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker.folderlist;

import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerMvvm;
import com.renrofen.android.common.imagepicker.model.HSImageFolderItem;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface ImageFolderMvvm {

    interface View extends MvvmView {

    }

    interface ViewModel extends MvvmViewModel<View> {

        /**
         * Called on every bind; it replaces both the shown folder and the picker that receives
         * taps.
         */
        public void update(HSImageFolderItem imageFolderItem, ImagePickerMvvm.ViewModel imagePickerViewModel);

        public void onClickImageFolder();

        public String getLastImageUri();

        public String getTitle();

        public String getImageCount();
    }
}
