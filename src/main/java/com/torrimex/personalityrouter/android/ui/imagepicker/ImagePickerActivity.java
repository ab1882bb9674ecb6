/*
 * Starts the image picker screen with a minimum and maximum selection count as int extras.
 * onCreate binds the layout and sets up a toolbar with an up button and a fixed title.
 */
package com.torrimex.personalityrouter.android.ui.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActImagePickerBinding;

/**
 * Hosts ImagePickerFragment, which registers itself for Back and sets the result.
 */
public class ImagePickerActivity extends HSBaseActivity<ActImagePickerBinding, NoOpViewModel> {

    public static Intent getIntent(Context context, int minCount, int maxCount) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        // The keys come from ImagePickerViewModel, so the writer here and the reader there share a
        // single name for each count.
        intent.putExtra(ImagePickerViewModel.KEY_MIN_COUNT, minCount);
        intent.putExtra(ImagePickerViewModel.KEY_MAX_COUNT, maxCount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        // Binding must come before setSupportActionBar, since binding.toolbar exists only after
        // this call.
        setAndBindContentView(savedInstanceState, R.layout.act_image_picker);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.hs_select_image);
    }
}
