/*
 * Gets FirebaseAnalytics through an AppModule instance and a Context provider. Each get() asks the
 * provider for a Context, passes it to the module's provider method and rejects a null result.
 */
package com.torrimex.personalityrouter.android.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  /**
   * Kept because provideFirebaseAnalytics is an instance method of the module.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(
      AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Calls into FirebaseAnalytics.getInstance each time. This factory does no caching of its own,
    // and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalytics(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }
}
