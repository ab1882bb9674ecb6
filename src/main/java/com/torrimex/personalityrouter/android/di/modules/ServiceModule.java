/*
 * Exposes the running Service as a qualified Context in the @PerService scope.
 */
package com.torrimex.personalityrouter.android.di.modules;

import android.app.Service;
import android.content.Context;

import com.torrimex.personalityrouter.android.di.qualifier.ServiceContext;
import com.torrimex.personalityrouter.android.di.scopes.PerService;

import dagger.Provides;

/**
 * Provide methods which are all related to {@link Service}.
 */
@dagger.Module
public class ServiceModule {
    private final Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }

    @Provides
    @PerService
    @ServiceContext
    Context provideServiceContext() {
        return mService;
    }
}
