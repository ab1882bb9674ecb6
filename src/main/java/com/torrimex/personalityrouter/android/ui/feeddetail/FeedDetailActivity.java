/*
 * Hosts the detail screen for one feed, identified by the string id carried in the launching
 * intent. getIntent builds that intent. onCreate injects before binding the layout and setting up
 * the toolbar with an up button. onResume clears that feed's notification every time the screen
 * returns, and getTag exposes the same id.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActFeedDetailBinding;

public class FeedDetailActivity extends HSBaseActivity<ActFeedDetailBinding, NoOpViewModel> {

    public static final String ARG_FEED_ID = "ARG_FEED_ID";

    /**
     * Activity Intent
     */
    public static Intent getIntent(Context context, String feedId) {
        Intent intent = new Intent(context, FeedDetailActivity.class);
        intent.putExtra(ARG_FEED_ID, feedId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection is done before setAndBindContentView, so the fields the base activity receives
        // by injection are set before the layout is bound.
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.act_feed_detail);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.pr_feed_comment_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // このFeedのNotificationを消す
        NotificationManager nMgr =( NotificationManager ) getSystemService(NOTIFICATION_SERVICE);
        // The notification id is the String.hashCode of the feed id; for example, the id "ab"
        // gives 97*31+98 = 3105. The intent must carry ARG_FEED_ID, because otherwise hashCode is
        // called on null.
        nMgr.cancel(getIntent().getStringExtra(ARG_FEED_ID).hashCode());
    }

    @Override
    public String getTag() {
        return getIntent().getStringExtra(ARG_FEED_ID);
    }
}
