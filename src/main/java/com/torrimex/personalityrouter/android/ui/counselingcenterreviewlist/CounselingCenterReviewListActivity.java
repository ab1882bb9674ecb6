/*
 * Opens the review list screen for one counseling center. getIntent packs the center's id and name
 * as string extras. onCreate injects the activity, binds the layout, and sets up the toolbar with
 * an up button and the center's name as its title.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActCounselingCenterReviewListBinding;

/**
 * Reviews of one counseling center, titled with its name. CounselingCenterReviewListViewModel
 * reads the id extra.
 */
public class CounselingCenterReviewListActivity extends HSBaseActivity<ActCounselingCenterReviewListBinding, NoOpViewModel> {

    /**
     * These keys are used both to write the extras here and to read them elsewhere, so renaming
     * one breaks that lookup.
     */
    public static final String ARG_COUNSELING_CENTER_ID = "ARG_COUNSELING_CENTER_ID";
    public static final String ARG_COUNSELING_CENTER_NAME = "ARG_COUNSELING_CENTER_NAME";

    public static Intent getIntent(Context context, String counselingCenterId, String counselingCenterName) {
        Intent intent = new Intent(context, CounselingCenterReviewListActivity.class);
        intent.putExtra(ARG_COUNSELING_CENTER_ID, counselingCenterId);
        intent.putExtra(ARG_COUNSELING_CENTER_NAME, counselingCenterName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        // Injection comes before binding, and binding before setSupportActionBar, because
        // binding.toolbar exists only once the layout is bound.
        setAndBindContentView(savedInstanceState, R.layout.act_counseling_center_review_list);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // If the name extra is missing, the title is set to null.
        getSupportActionBar().setTitle(getIntent().getStringExtra(ARG_COUNSELING_CENTER_NAME));
    }
}
