/*
 * Screen for one enneagram personality shown together with a user's name and profile image.
 * getIntent carries all three as extras, and onCreate injects the activity, binds the layout and
 * sets the toolbar title.
 */
package com.torrimex.personalityrouter.android.ui.enneagramviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActEnneagramViewerBinding;

public class EnneagramViewerActivity extends HSBaseActivity<ActEnneagramViewerBinding, NoOpViewModel> {
    /**
     * The personality is stored as an int and the name and image as strings, so any reader must
     * use the matching typed getter for each key.
     */
    public static final String ARG_PERSONALITY = "ARG_PERSONALITY";
    public static final String ARG_USER_NAME = "ARG_USER_NAME";
    public static final String ARG_USER_PROFILE_URL = "ARG_USER_PROFILE_URL";

    /**
     * EnneagramViewerViewModel reads these extras; the personality runs from 1 to 9.
     */
    public static Intent getIntent(Context context, int personality, String userName, String profileImage) {
        Intent intent = new Intent(context, EnneagramViewerActivity.class);
        intent.putExtra(ARG_PERSONALITY, personality);
        intent.putExtra(ARG_USER_NAME, userName);
        // The profileImage argument is stored under the URL key exactly as given.
        intent.putExtra(ARG_USER_PROFILE_URL, profileImage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.act_enneagram_viewer);
        setSupportActionBar(binding.toolbar);
        // The title is the same fixed string for every personality; which personality is shown is
        // carried only by the extras.
        getSupportActionBar().setTitle(R.string.hs_enneagram);
    }
}
