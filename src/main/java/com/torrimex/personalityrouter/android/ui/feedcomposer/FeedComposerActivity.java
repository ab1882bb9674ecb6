/*
 * Hosts the feed composer screen. onCreate injects dependencies, binds the layout and installs the
 * toolbar as the action bar with an up button. It then picks the title from the two string extras
 * that getIntent packs. FeedComposerViewModel.init reads the same extras with the same keys, so a
 * caller should build the launch intent through getIntent.
 */
package com.torrimex.personalityrouter.android.ui.feedcomposer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActFeedComposerBinding;

@SuppressWarnings("unused")
public class FeedComposerActivity extends HSBaseActivity<ActFeedComposerBinding, NoOpViewModel>
{
  /**
   * Extra keys shared with FeedComposerViewModel.init, which reads the feed id and type from the
   * same intent.
   */
  public static final String ARG_FEED_ID = "FEED_ID";
  public static final String ARG_FEED_TYPE = "FEED_TYPE";

  /**
   * A null or empty feedId opens the screen for a new feed. A non-empty one makes the screen edit
   * the stored feed with that id.
   */
  public static Intent getIntent(Context context, String feedId, String feedType)
  {
    Intent intent = new Intent(context, FeedComposerActivity.class);
    intent.putExtra(ARG_FEED_ID, feedId);
    intent.putExtra(ARG_FEED_TYPE, feedType);
    return intent;
  }

  public FeedComposerActivity()
  {
    super();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Injection fills the view model, leak watcher and Realm fields that the base activity
    // declares, as FeedComposerActivity_MembersInjector shows.
    activityComponent().inject(this);
    setAndBindContentView(savedInstanceState, R.layout.act_feed_composer);
    setSupportActionBar(binding.toolbar);
    // getSupportActionBar returns the bound toolbar here because setSupportActionBar was called on
    // the line before.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    String feedId = getIntent().getStringExtra(ARG_FEED_ID);
    String feedType = getIntent().getStringExtra(ARG_FEED_TYPE);
    // The my_tip type decides the title first. Otherwise a feed id means an existing
    // feed is being edited, and no id means a new feed.
    if (!"my_tip".equals(feedType)) {
      if (TextUtils.isEmpty(feedId)) {
        getSupportActionBar().setTitle(R.string.pr_new_feed);
      }
      else {
        getSupportActionBar().setTitle(R.string.pr_edit_feed);
      }
    }
    else {
      getSupportActionBar().setTitle(R.string.pr_write_my_tips);
    }
  }

}
