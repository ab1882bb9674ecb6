/*
 * Drives the image picker's two pages. With no folder selected it loads the device's image
 * folders, and after onImageFolderSelected it loads that folder's images. Loading runs on an
 * RxJava IO thread, and results reach the two injected adapters on the main thread.
 * selectedImageFolderItem decides which load onRefresh does, whether back closes or returns, and,
 * through notifyChange and the selectedPage binding, which ViewSwitcher child shows. init reads
 * the min and max counts from the Intent, and onClickDone enforces the minimum and returns the
 * selected file URIs.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.BindingAdapter;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ViewSwitcher;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderListAdapter;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageListAdapter;
import com.renrofen.android.common.imagepicker.model.HSImageFolderItem;
import com.renrofen.android.common.imagepicker.model.HSImageItem;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.recyclerview.HSRefreshListener;
import com.renrofen.android.common.util.MediaStoreImageUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class ImagePickerViewModel extends BaseViewModel<ImagePickerMvvm.View> implements ImagePickerMvvm.ViewModel, HSRefreshListener {

    /**
     * Request code matched in onRequestPermissionsResult; results carrying other codes are
     * ignored.
     */
    private static final int REQ_PERMISSION_READ_EXTERNAL_STORAGE = 100;
    private static final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String KEY_MIN_COUNT = "min_count";
    public static final String KEY_MAX_COUNT = "max_count";
    /**
     * Both counts stay 1 until init reads the extras, and also when the intent lacks them.
     */
    private int minImageCount = 1;
    private int maxImageCount = 1;

    private HSImageFolderItem selectedImageFolderItem = null;

    private List<HSImageFolderItem> folderList = new ArrayList<>();
    /**
     * Holds the open folder's images with their selected flags. The count and the Done result are
     * computed from it, so clearing it also drops the selection.
     */
    private List<HSImageItem> imageList = new ArrayList<>();

    private final Context context;
    private final ImageFolderListAdapter imageFolderListAdapter;
    private final ImageListAdapter imageListAdapter;

    @Inject
    public ImagePickerViewModel(@AppContext Context context, ImageFolderListAdapter imageFolderListAdapter, ImageListAdapter imageListAdapter) {
        this.context = context;
        this.imageFolderListAdapter = imageFolderListAdapter;
        this.imageListAdapter = imageListAdapter;
    }

    @Override
    public void init(Intent intent) {
        // With neither extra present, min and max are both 1, so exactly one image must be picked.
        minImageCount = intent.getIntExtra(KEY_MIN_COUNT, 1);
        maxImageCount = intent.getIntExtra(KEY_MAX_COUNT, 1);
    }

    @Override
    public void start() {
        // When permission is missing, the view makes the request and loading waits for
        // onRequestPermissionsResult.
        if (mvvmView.checkAndRequestPermissions(REQ_PERMISSION_READ_EXTERNAL_STORAGE, REQUIRED_PERMISSIONS)) {
            this.onRefresh();
        } else {
            Timber.d("start - no permission");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQ_PERMISSION_READ_EXTERNAL_STORAGE) {
            // Counts as granted only when exactly one result comes back and it is
            // PERMISSION_GRANTED. Anything else, including an empty array, shows the rationale
            // toast and closes without a result.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.onRefresh();
            } else {
                mvvmView.toast(R.string.hs_permission_rationale_external_storage);
                mvvmView.finish(null, false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On the folder list, back closes the picker. On the image page it returns to the folders,
        // and clearing imageList discards the selection.
        if (selectedImageFolderItem == null) {
            mvvmView.finish(null, false);
        } else {
            Timber.d("setSelectedPage() 000");
            selectedImageFolderItem = null;

            imageList.clear();

            // notifyChange re-evaluates the bindings, so setSelectedPage sees null and switches
            // back to the folder list.
            notifyChange();

            // A null name and a max of 0 make the fragment show the default title and no subtitle.
            mvvmView.updateActionBarTitle(null, 0, 0);
            mvvmView.updateOptionsMenu();
        }
    }

    @Override
    public void onClickDone() {
        // Example: with min 2 and 1 selected, the toast is formatted with 2 and the picker stays
        // open.
        if (getSelectedImageCount() < minImageCount) {
            mvvmView.toast(String.format(context.getString(R.string.hs_err_min_image_count_with_value), minImageCount));
        } else {
            Intent intent = new Intent();

            ArrayList<Uri> result = new ArrayList<>();
            for (HSImageItem i : imageList) {
                if (i.selected) {
                    result.add(Uri.parse("file://" + i.data));
                }
            }
            intent.putParcelableArrayListExtra("extra_image_uris", result);

            mvvmView.finish(intent, true);
        }
    }

    @Override
    public int getMaxSelectableImageCount() {
        return maxImageCount;
    }

    @Override
    public void onImageFolderSelected(HSImageFolderItem imageFolderItem) {
        Timber.d("onImageFolderSelected()");

        selectedImageFolderItem = imageFolderItem;

        notifyChange();

        // imageFolderItem must be non-null, since its bucketDisplayName is read here; the
        // onRefresh that follows then takes the image branch.
        mvvmView.updateActionBarTitle(selectedImageFolderItem.bucketDisplayName, getSelectedImageCount(), maxImageCount);
        mvvmView.updateOptionsMenu();

        onRefresh();
    }

    @Override
    public void onSelectedImagedChanged() {
        // Needs a folder to be open, since selectedImageFolderItem is dereferenced.
        mvvmView.updateActionBarTitle(selectedImageFolderItem.bucketDisplayName, getSelectedImageCount(), maxImageCount);
    }

    @Override
    public int getSelectedImageCount() {
        // Counted by a full scan of imageList on each call, so the value always matches the
        // current flags.
        int selectedImageCount = 0;
        for (HSImageItem imageItem : imageList) {
            if (imageItem.selected) {
                selectedImageCount++;
            }
        }
        return selectedImageCount;
    }

    /**
     * Paging is not used; each refresh loads the whole list in one go.
     */
    @Override
    public void onLoadMore(int offset) {
        // do nothing
    }

    @Override
    public void onRefresh() {
        if (selectedImageFolderItem == null) {
            Timber.d("onRefresh - page 0");

            // The adapter shows the LOADING status before the background work starts.
            imageFolderListAdapter.setStatus(HSRecyclerViewStatus.LOADING);
            imageFolderListAdapter.notifyDataSetChanged();

            Single.fromCallable(() -> {

                List<HSImageFolderItem> bucketList = MediaStoreImageUtil.getBucketList(context);
                List<HSImageFolderItem> existingFiles = new ArrayList<>();
                for (HSImageFolderItem item : bucketList) {
                    // Entries whose latest file no longer exists on disk are dropped.
                    File testFile = new File(item.lastData);
                    if (testFile.exists()) {
                        existingFiles.add(item);
                    }
                }

                // folderList is replaced with the surviving folders, and that same list is
                // returned as the result.
                folderList.clear();
                folderList.addAll(existingFiles);

                HSImageFolderItem allImageFolder = new HSImageFolderItem();
                allImageFolder.bucketDisplayName = context.getString(R.string.hs_all_images);
                bindLastItem(allImageFolder, folderList);
                // The synthetic all-images entry goes first only if bindLastItem set a non-empty
                // lastData, which needs at least one surviving folder.
                if (!TextUtils.isEmpty(allImageFolder.lastData)) {
                    folderList.add(0, allImageFolder);
                }

                return folderList;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hsImageFolderItems -> {
                        Timber.d("onSuccess");

                        imageFolderListAdapter.addData(hsImageFolderItems, true);
                        imageFolderListAdapter.setStatus(HSRecyclerViewStatus.DONE);
                        imageFolderListAdapter.notifyDataSetChanged();
                    }, throwable -> {
                        Timber.d("onError");

                        // Any failure in the query or filtering goes to the view's failure
                        // handler.
                        mvvmView.onApiFailed(throwable, false);
                    });
        } else {
            imageListAdapter.setStatus(HSRecyclerViewStatus.LOADING);
            imageListAdapter.notifyDataSetChanged();

            // Captures the folder at request time. The success callback compares it with the
            // current selection, so a result arriving after the user went back or opened another
            // folder is discarded instead of overwriting imageList.
            final HSImageFolderItem folderItem = selectedImageFolderItem;
            Single.fromCallable(() -> {

                List<HSImageItem> images = MediaStoreImageUtil.getImagesByFolderName(context, folderItem.bucketDisplayName);
                List<HSImageItem> existingImages = new ArrayList<>();
                for (HSImageItem item : images) {
                    // Images whose file no longer exists on disk are left out.
                    File testFile = new File(item.data);
                    if (testFile.exists()) {
                        existingImages.add(item);
                    }
                }

                return existingImages;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hsImageItems -> {
                        Timber.d("onSuccess");

                        // Reference comparison: only the exact folder object that started this
                        // load may apply its result.
                        if (selectedImageFolderItem != folderItem) {
                            return;
                        }
                        imageList.clear();
                        imageList.addAll(hsImageItems);

                        // The adapter gets imageList itself, the same list the selection count and
                        // Done read from.
                        imageListAdapter.addData(imageList, true);
                        imageListAdapter.setStatus(HSRecyclerViewStatus.DONE);
                        imageListAdapter.notifyDataSetChanged();
                    }, throwable -> {
                        Timber.d("onError");

                        mvvmView.onApiFailed(throwable, false);
                    });
        }
    }

    // Fills the "all images" folder with the total count and the most recently taken image.
    private void bindLastItem(HSImageFolderItem allFolder, List<HSImageFolderItem> folders) {
        // A null or empty list leaves allFolder untouched, so its lastData stays as created.
        if (folders != null && folders.size() > 0) {
            // Example: folders A (count 3, taken 100) and B (count 2, taken 200). Starting from A,
            // the count sums to 5, and B's later time replaces bucketId, lastData and
            // lastDateTaken. Ties keep the earlier folder because the comparison is strict.
            allFolder.imageCount = 0L;
            allFolder.bucketId = folders.get(0).bucketId;
            allFolder.lastData = folders.get(0).lastData;
            allFolder.lastDateTaken = folders.get(0).lastDateTaken;
            for (HSImageFolderItem item : folders) {
                allFolder.imageCount += item.imageCount;
                if (item.lastDateTaken > allFolder.lastDateTaken) {
                    allFolder.bucketId = item.bucketId;
                    allFolder.lastData = item.lastData;
                    allFolder.lastDateTaken = item.lastDateTaken;
                }
            }
        }
    }

    @Override
    public HSImageFolderItem getSelectedImageFolderItem() {
        return selectedImageFolderItem;
    }

    /**
     * Bindings
     */
    @SuppressWarnings("unused")
    @BindingAdapter(value = "selectedPage")
    public static void setSelectedPage(ViewSwitcher view, HSImageFolderItem selectedImageFolderItem) {
        // Runs when the bound selectedPage value changes, which notifyChange triggers.
        Timber.d("setSelectedPage()");

        // Decides by the id of the child currently shown: it moves to the image grid when a folder
        // is set and back to the folder list when cleared. Repeated calls with the same value
        // change nothing, and any other id is ignored.
        switch (view.getCurrentView().getId()) {
            case R.id.rvFolderList:
                if (selectedImageFolderItem != null) {
                    view.showNext();
                }
                break;
            case R.id.rvImageList:
                if (selectedImageFolderItem == null) {
                    view.showPrevious();
                }
                break;
            default:
                break;
        }
    }
}
