/*
 * Shows the test-history list screen, which has no view model logic of its own. onCreate injects,
 * inflates the layout and uses its toolbar as the action bar.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist;

import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActTestHistoryListBinding;

public class TestHistoryListActivity extends HSBaseActivity<ActTestHistoryListBinding, NoOpViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.act_test_history_list);
        // binding is set by setAndBindContentView, so this call must come after it.
        setSupportActionBar(binding.toolbar);
    }
}
