/*
 * A Dagger factory that builds a new BaseRealmRepository on every get call, taking the Realm from
 * the injected provider at that moment. The static create method is the entry point that wraps a
 * provider.
 */
package com.torrimex.personalityrouter.android.repository;

import dagger.internal.Factory;

import io.realm.Realm;
import io.realm.RealmObject;

import javax.inject.Provider;

public final class BaseRealmRepository_Factory<T extends RealmObject> implements Factory<BaseRealmRepository<T>> {
  private final Provider<Realm> realmProvider;

  public BaseRealmRepository_Factory(Provider<Realm> realmProvider) {  
    // The assert runs only when JVM assertions are enabled; otherwise a null provider fails later,
    // on get.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public BaseRealmRepository<T> get() {    
    // Each call asks the provider for a Realm, so whether repositories share one depends on the
    // provider.
    return new BaseRealmRepository<T>(realmProvider.get());  
  }

  public static <T extends RealmObject> Factory<BaseRealmRepository<T>> create(Provider<Realm> realmProvider) {    
    return new BaseRealmRepository_Factory<T>(realmProvider);  
  }
}
