/*
 * Screen for the enneagram summary, started with no extras. onCreate injects the activity, binds
 * the layout and sets the toolbar title.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActEnneagramSummaryBinding;

public class EnneagramSummaryActivity extends HSBaseActivity<ActEnneagramSummaryBinding, NoOpViewModel> {

    public static Intent getIntent(Context context) {
        return new Intent(context, EnneagramSummaryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        // The layout must be bound before the next line, because binding.toolbar comes from it.
        setAndBindContentView(savedInstanceState, R.layout.act_enneagram_summary);
        setSupportActionBar(binding.toolbar);
        // No up button is enabled here; the toolbar only shows this title.
        getSupportActionBar().setTitle(R.string.hs_enneagram);
    }
}
