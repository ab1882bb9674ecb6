/*
 * Gets PRPreferences by passing a Context from its provider into AppModule.providePreferences on
 * each get(). A null result throws instead of being returned.
 */
package com.torrimex.personalityrouter.android.di.modules;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory<PRPreferences> {
  /**
   * Needed because providePreferences is an instance method of the module.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(
      AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PRPreferences get() {
    // PRPreferences.getInstance runs on every get(). Any reuse of one preferences object depends
    // on that method or on an outer scope wrapper.
    return Preconditions.checkNotNull(
        module.providePreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PRPreferences> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }
}
