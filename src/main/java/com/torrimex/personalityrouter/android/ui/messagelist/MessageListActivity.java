/*
 * Screen for the user's message box. onCreate injects, binds the layout and installs the toolbar
 * as action bar with an Up arrow and a title. Each onResume cancels the new-message notification,
 * so coming back to the screen also clears a notification posted while it was away.
 */
package com.torrimex.personalityrouter.android.ui.messagelist;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActMessageListBinding;
import com.torrimex.personalityrouter.android.gcm.HSMessagingService;

/**
 * My message box; the list is MessageListFragment in the layout.
 */
public class MessageListActivity extends HSBaseActivity<ActMessageListBinding, NoOpViewModel> {

    /**
     * A bare Intent with no extras, since the screen reads none.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MessageListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.act_message_list);

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.pr_messages);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The new-message notification is posted under this id.
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(HSMessagingService.NOTIFICATION_ID_MESSAGE);
    }
}
