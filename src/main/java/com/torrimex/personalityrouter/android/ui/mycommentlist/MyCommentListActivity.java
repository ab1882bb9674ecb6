/*
 * Screen for the user's comment list. onCreate injects, binds the layout and installs the toolbar
 * as action bar with an Up arrow and the title.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActMyCommentListBinding;

public class MyCommentListActivity extends HSBaseActivity<ActMyCommentListBinding, NoOpViewModel> {

    public static Intent getIntent(Context context) {
        return new Intent(context, MyCommentListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before binding, so the injected members are already set when the layout
        // is bound.
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.act_my_comment_list);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.pr_my_comments);
    }
}
