/*
 * Host screen for the sign-up form. onCreate injects, binds the layout and installs the toolbar as
 * action bar. It sets no title and no Up arrow.
 */
package com.torrimex.personalityrouter.android.ui.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.databinding.ActSignUpBinding;

/**
 * Hosts SignUpFragment; ends with RESULT_OK once the user is signed in.
 */
public class SignUpActivity extends HSBaseActivity<ActSignUpBinding, NoOpViewModel> {

    public static Intent getIntent(Context context) {
        return new Intent(context, SignUpActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the view model, the RefWatcher and the Realm through
        // SignUpActivity_MembersInjector.
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.act_sign_up);
        setSupportActionBar(binding.toolbar);
    }
}
