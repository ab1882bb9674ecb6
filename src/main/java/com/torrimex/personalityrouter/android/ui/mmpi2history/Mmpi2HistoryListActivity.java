/*
 * Screen for the Mmpi2 history list. onCreate injects, binds the layout and installs the toolbar
 * as action bar with a title. Unlike the message, comment and feed screens, it turns on no Up
 * arrow.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActMmpi2HistoryListBinding;

public class Mmpi2HistoryListActivity extends HSBaseActivity<ActMmpi2HistoryListBinding, NoOpViewModel> {

    public static Intent getIntent(Context context) {
        return new Intent(context, Mmpi2HistoryListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.act_mmpi2_history_list);
        setSupportActionBar(binding.toolbar);
        // Must come after setSupportActionBar, or getSupportActionBar() returns null.
        getSupportActionBar().setTitle(R.string.pr_mmpi2_history);
    }
}
