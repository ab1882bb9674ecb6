/*
 * Opens Realm instances from the configuration supplied by a provider, one per get(). It rejects a
 * null result with NullPointerException.
 */
package com.torrimex.personalityrouter.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  /**
   * Consulted on every get(). With a scoped provider, all the Realms opened here share one
   * configuration.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public AppModule_ProvideRealmFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
    assert realmConfigurationProvider != null;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    // Each call opens a further reference to the Realm. Callers must close every instance they
    // receive.
    return Preconditions.checkNotNull(
        AppModule.provideRealm(realmConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(Provider<RealmConfiguration> realmConfigurationProvider) {
    return new AppModule_ProvideRealmFactory(realmConfigurationProvider);
  }

  /**
   * Proxies {@link AppModule#provideRealm(RealmConfiguration)}.
   */
  public static Realm proxyProvideRealm(RealmConfiguration realmConfiguration) {
    // Opens a Realm from a configuration the caller already has, without the null check.
    return AppModule.provideRealm(realmConfiguration);
  }
}
