/*
 * Hosts the feed composer form. It binds the layout, shows an options menu whose two items call
 * the view model, passes activity results to the view model, and shows the image source chooser
 * when asked. setHasOptionsMenu in onCreate is what makes the framework call onCreateOptionsMenu
 * at all.
 */
package com.torrimex.personalityrouter.android.ui.feedcomposer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgFeedComposerBinding;

/**
 * Composer form. Attaching and saving are reached only through the options menu; the view model
 * starts the camera through this fragment, so the photo result comes back here.
 */
public class FeedComposerFragment extends HSBaseFragment<FrgFeedComposerBinding, FeedComposerViewModel> implements FeedComposerMvvm.View {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_feed_composer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first. The view model then receives every result unfiltered and must check
        // the request code itself.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showImageChooseDialog(MaterialDialog.ListCallback listCallback) {
        // Items come from the input_image array resource, and the callback receives the tapped
        // position. This means the order of entries in that array decides what each position means
        // to the view model.
        new MaterialDialog.Builder(getActivity())
                .items(R.array.input_image)
                .itemsCallback(listCallback)
                .show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_frg_feed_composer, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to stop further dispatch; any other id, such as the home
        // button, falls through to the default handling.
        switch (item.getItemId()) {
            case R.id.action_attach_image:
                viewModel.onClickAttachImage();
                return true;
            case R.id.action_save:
                viewModel.onClickSave();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
