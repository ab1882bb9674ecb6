/*
 * Supplies an EnneagramSummaryActivity with three dependencies, a NoOpViewModel, a LeakCanary
 * RefWatcher and a Realm, each from its own Provider. The constructor stores the providers and
 * create is a static shortcut to it. injectMembers passes each provider to the matching static
 * method of the base activity injector.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class EnneagramSummaryActivity_MembersInjector implements MembersInjector<EnneagramSummaryActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Each assert rejects a null provider only when assertions are enabled; the three providers are
   * stored in parameter order.
   */
  public EnneagramSummaryActivity_MembersInjector(Provider<NoOpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<Realm> realmProvider) {  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<EnneagramSummaryActivity> create(Provider<NoOpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<Realm> realmProvider) {  
      return new EnneagramSummaryActivity_MembersInjector(viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(EnneagramSummaryActivity instance) {  
    // A null activity is rejected before any dependency is set on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is view model, then ref watcher, then Realm. Each base method receives the
    // provider itself rather than a value already taken from it.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
