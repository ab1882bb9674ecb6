/*
 * Hosts the image picker screen: a folder list and an image grid inside a ViewSwitcher, fed by
 * adapters injected here and driven by the picker view model. onCreate wires injection, the
 * options menu and back-press forwarding. onCreateView configures both RecyclerViews, and
 * onViewCreated starts the view model, which loads the data. The view model calls back through the
 * View methods here to redraw the menu, set the action bar title and subtitle, and end the
 * activity with or without a result. Back presses and the Done item go to the view model.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FragmentImagePickerBinding;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderListAdapter;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageListAdapter;
import com.renrofen.android.common.recyclerview.HSOnScrollLoadMoreListener;
import com.renrofen.android.common.ui.HSOnBackPressedListener;

import javax.inject.Inject;

public class ImagePickerFragment extends HSBaseFragment<FragmentImagePickerBinding, ImagePickerMvvm.ViewModel> implements ImagePickerMvvm.View,
        HSOnBackPressedListener {

    @Inject
    ImageFolderListAdapter imageFolderAdapter;

    @Inject
    ImageListAdapter imageAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both adapters and the view model are null until this runs, and onCreateView dereferences
        // them, so injection must stay ahead of it.
        fragmentComponent().inject(this);
        setHasOptionsMenu(true);
        ((ImagePickerActivity) getActivity()).setOnBackPressedListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_image_picker);

        imageFolderAdapter.setEmptyMessage(getString(R.string.hs_err_no_image));
        imageFolderAdapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));
        // The cast needs the injected view model to be the concrete ImagePickerViewModel, which
        // also implements HSRefreshListener; any other ViewModel implementation would throw
        // ClassCastException here.
        imageFolderAdapter.setRefreshListener((ImagePickerViewModel) viewModel);
        imageFolderAdapter.setImagePickerViewModel(viewModel);
        binding.rvFolderList.addOnScrollListener(new HSOnScrollLoadMoreListener(imageFolderAdapter, (ImagePickerViewModel) viewModel, false));
        binding.rvFolderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvFolderList.setAdapter(imageFolderAdapter);

        imageAdapter.setEmptyMessage(getString(R.string.hs_err_no_image));
        imageAdapter.setFailedMessage(getString(R.string.pr_err_server_unavailable_with_refresh));
        imageAdapter.setRefreshListener((ImagePickerViewModel) viewModel);
        imageAdapter.setImagePickerViewModel(viewModel);
        // Grid columns are 3 in portrait and 5 in landscape, read once per view creation, so the
        // count changes only when the view is rebuilt.
        int spanCount = 3;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 5;
        }
        binding.rvImageList.addOnScrollListener(new HSOnScrollLoadMoreListener(imageAdapter, (ImagePickerViewModel) viewModel, false));
        binding.rvImageList.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        binding.rvImageList.setAdapter(imageAdapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The page is switched before start is called, so it is already settled before any data
        // arrives; later page changes come from the selectedPage binding in the view model.
        binding.viewSwitcher.showPrevious();

        // start loads the folder list at once if storage permission is held; otherwise loading
        // waits for the permission result.
        viewModel.start();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_image_picker, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        // Only the Done item is handled here, and returning true consumes the event; every other
        // item goes to the default handling.
        if (item.getItemId() == R.id.action_done) {
            viewModel.onClickDone();
            ret = true;
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public void updateOptionsMenu() {
        // Invalidating the menu makes the framework call onPrepareOptionsMenu again, which
        // re-reads the selected folder to show or hide Done.
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {
        // The view model either returns from the image page to the folder list or closes the
        // screen.
        viewModel.onBackPressed();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_done);
        // Done is visible only while a folder is open; on the folder list there is nothing to
        // confirm.
        if (viewModel.getSelectedImageFolderItem() == null) {
            item.setVisible(false);
        } else {
            item.setVisible(true);
        }
    }

    @Override
    public void updateActionBarTitle(String folderName, int selectedImageCount, int maxImageCount) {
        // A null or empty folder name, which the view model sends when returning to the folder
        // list, falls back to the generic select-image title.
        if (!TextUtils.isEmpty(folderName)) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(folderName);
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.hs_select_image);
        }
        // A max of 0 clears the subtitle. Otherwise, for example, 2 selected with a max of 5
        // formats hs_image_selected_with_value with 2 and 5.
        if (maxImageCount > 0) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(String.format(getString(R.string.hs_image_selected_with_value), selectedImageCount, maxImageCount));
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);
        }
    }

    @Override
    public void finish(Intent intent, boolean succeed) {
        // On failure or cancel no result is set, so the caller receives Android's default
        // RESULT_CANCELED.
        if (succeed) {
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().finish();
    }
}
