/*
 * Dagger members injector for MyFeedListActivity. It holds providers for a NoOpViewModel, a
 * LeakCanary RefWatcher and a Realm instance. injectMembers passes each one to the matching base
 * activity injector, so every field it fills lives in the base activity.
 */
package com.torrimex.personalityrouter.android.ui.myfeedlist;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class MyFeedListActivity_MembersInjector implements MembersInjector<MyFeedListActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Realm> realmProvider;

  public MyFeedListActivity_MembersInjector(Provider<NoOpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<Realm> realmProvider) {  
    // These asserts only run with assertions enabled; otherwise null providers are stored
    // unchecked.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<MyFeedListActivity> create(Provider<NoOpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<Realm> realmProvider) {  
      return new MyFeedListActivity_MembersInjector(viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(MyFeedListActivity instance) {  
    // A null target is rejected before any provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each base injector receives the provider itself rather than a value, so when get is called
    // is left to that injector. The order is view model, ref watcher, then Realm.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
