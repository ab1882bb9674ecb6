package com.torrimex.personalityrouter.android.ui.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActTestBinding;

public class TestActivity extends HSBaseActivity<ActTestBinding, NoOpViewModel> {
    public static final String ARG_TITLE = "TITLE";
    public static final String ARG_TYPE = "TYPE";

    /**
     * TestViewModel reads the type; the title shows until the test turns its first page.
     */
    public static Intent getIntent(Context context, String title, String type) {
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.act_test);

        // TestFragment's view model ran init while the layout was inflated, before there was an
        // action bar to take its title.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra(ARG_TITLE));
    }
}
