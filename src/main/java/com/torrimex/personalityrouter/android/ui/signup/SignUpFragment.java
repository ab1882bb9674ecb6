/*
 * The sign-up form fragment. onCreate injects the view model and onCreateView binds the layout.
 * The form's actions are left to SignUpViewModel, whose click handlers receive the clicked View.
 */
package com.torrimex.personalityrouter.android.ui.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.HSBaseFragment;
import com.torrimex.personalityrouter.android.databinding.FrgSignUpBinding;

public class SignUpFragment extends HSBaseFragment<FrgSignUpBinding, SignUpViewModel> implements SignUpMvvm.View {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the view model and the RefWatcher through SignUpFragment_MembersInjector.
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.frg_sign_up);
    }
}
