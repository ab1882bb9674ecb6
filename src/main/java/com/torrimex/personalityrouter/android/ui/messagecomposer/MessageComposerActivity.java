/*
 * Screen that hosts the message composer. getIntent packs the message type, recipient id and
 * recipient name into extras under the ARG_ keys, which MessageComposerViewModel reads back
 * through the same keys. onCreate injects dependencies, binds the layout, enables the toolbar's up
 * button and titles the toolbar with the recipient name.
 */
package com.torrimex.personalityrouter.android.ui.messagecomposer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActMessageComposerBinding;

public class MessageComposerActivity extends HSBaseActivity<ActMessageComposerBinding, NoOpViewModel> {
    public static final String ARG_TYPE = "ARG_TYPE";
    public static final String ARG_TO_USER_ID = "ARG_TO_USER_ID";
    public static final String ARG_TO_USER_NAME = "ARG_TO_USER_NAME";

    public static Intent getIntent(Context context, String type, String toUserId, String toUserName) {
        Intent intent =  new Intent(context, MessageComposerActivity.class);
        intent.putExtra(ARG_TYPE, type);
        intent.putExtra(ARG_TO_USER_ID, toUserId);
        intent.putExtra(ARG_TO_USER_NAME, toUserName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is bound, matching the order the base activity's
        // helpers are called in.
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.act_message_composer);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The title is the localized template filled with the recipient-name extra from the
        // launching intent.
        getSupportActionBar().setTitle(String.format(getString(R.string.pr_message_title_with_value), getIntent().getStringExtra(ARG_TO_USER_NAME)));
    }

}
