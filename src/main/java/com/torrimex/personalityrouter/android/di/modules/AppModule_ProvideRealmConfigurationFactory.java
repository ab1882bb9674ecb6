/*
 * Hands out AppModule's RealmConfiguration through a stateless shared factory. Each get() builds a
 * new configuration with delete-on-migration turned on, and rejects null.
 */
package com.torrimex.personalityrouter.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class AppModule_ProvideRealmConfigurationFactory
    implements Factory<RealmConfiguration> {
  /**
   * Shared because the factory has no fields.
   */
  private static final AppModule_ProvideRealmConfigurationFactory INSTANCE =
      new AppModule_ProvideRealmConfigurationFactory();

  @Override
  public RealmConfiguration get() {
    // Any caching to one configuration per application has to come from a scope wrapper around
    // this factory.
    return Preconditions.checkNotNull(
        AppModule.provideRealmConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmConfiguration> create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link AppModule#provideRealmConfiguration()}.
   */
  public static RealmConfiguration proxyProvideRealmConfiguration() {
    // Builds a configuration directly, skipping the null check.
    return AppModule.provideRealmConfiguration();
  }
}
