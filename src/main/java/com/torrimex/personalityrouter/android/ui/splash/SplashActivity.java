package com.torrimex.personalityrouter.android.ui.splash;

import android.os.Bundle;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.HSBaseActivity;
import com.torrimex.personalityrouter.android.databinding.ActSplashBinding;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import javax.inject.Inject;

/**
 * Launcher. The view model starts its work from init, so the logo shows until it opens the main
 * screen.
 */
public class SplashActivity extends HSBaseActivity<ActSplashBinding, SplashViewModel> implements SplashMvvm.View {

    // Dagger sets these as well; the view model, built from the same providers, uses them.
    @Inject PRApi api;
    @Inject Repository<PRMmpiHistory> mmpiHistoryRepository;
    @Inject PRPreferences preferences;
    @Inject Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.act_splash);
    }
}
