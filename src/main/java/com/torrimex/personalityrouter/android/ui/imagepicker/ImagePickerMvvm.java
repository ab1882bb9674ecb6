/*
 * Declares the contract between the image picker fragment and its view model. The View side lets
 * the view model refresh the menu, set the title and subtitle, and close the screen with or
 * without a result Intent. The ViewModel side receives lifecycle, permission, back, Done and
 * selection events, and reports the open folder and the counts.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.renrofen.android.common.imagepicker.model.HSImageFolderItem;
import com.renrofen.android.common.mvvm.MvvmView;
import com.renrofen.android.common.mvvm.MvvmViewModel;

public interface ImagePickerMvvm {

    public interface View extends MvvmView {

        public void updateOptionsMenu();
        public void updateActionBarTitle(String folderName, int selectedImageCount, int maxImageCount);
        public void finish(Intent intent, boolean succeed);
    }

    public interface ViewModel extends MvvmViewModel<View> {
        public void start();
        public void onRefresh();
        public void onLoadMore(int offset);
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
        public void onBackPressed();
        public void onClickDone();
        public void onSelectedImagedChanged();
        public int getSelectedImageCount();
        public int getMaxSelectableImageCount();
        public void onImageFolderSelected(HSImageFolderItem imageFolderItem);
        /**
         * Null means the folder list is showing; non-null means that folder's images are showing.
         */
        public HSImageFolderItem getSelectedImageFolderItem();
    }
}
