/*
 * Screen that shows the result of a self-test. Callers build the launch intent with the static
 * getIntent, which stores the test name, type, score and result strings as extras under the ARG_
 * keys. onCreate injects the base-class fields, binds the layout, and uses the name extra to build
 * the toolbar title. SelfTestResultViewModel.init reads the type, score and results extras under
 * the same keys.
 */
package com.torrimex.personalityrouter.android.ui.selftestresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActSelfTestResultBinding;

public class SelfTestResultActivity extends HSBaseActivity<ActSelfTestResultBinding, NoOpViewModel> {
    /**
     * These keys are shared with SelfTestResultViewModel.init; renaming one here also changes what
     * the view model reads.
     */
    public static final String ARG_TEST_NAME = "ARG_TEST_NAME";
    public static final String ARG_TEST_TYPE = "ARG_TEST_TYPE";
    public static final String ARG_SCORE = "ARG_SCORE";
    public static final String ARG_RESULTS = "ARG_RESULTS";

    /**
     * Overloads the inherited getIntent() instead of overriding it, because the parameter lists
     * differ; the score is stored as an int extra and the results as a String array extra.
     */
    public static Intent getIntent(Context context, String testName, String testType, int score, String[] results) {
        Intent intent = new Intent(context, SelfTestResultActivity.class);
        intent.putExtra(ARG_TEST_NAME, testName);
        intent.putExtra(ARG_TEST_TYPE, testType);
        intent.putExtra(ARG_SCORE, score);
        intent.putExtra(ARG_RESULTS, results);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the view model, ref watcher and Realm fields through
        // SelfTestResultActivity_MembersInjector.
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.act_self_test_result);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        String testName = getIntent().getStringExtra(ARG_TEST_NAME);
        // The title is the test name, a space, and the localized result word; if the name extra is
        // missing, string concatenation puts "null" in its place.
        getSupportActionBar().setTitle(testName + " " + getString(R.string.pr_result));
    }
}
