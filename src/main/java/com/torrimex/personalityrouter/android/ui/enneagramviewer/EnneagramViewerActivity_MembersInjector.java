/*
 * Fills an EnneagramViewerActivity's inherited fields, namely its NoOpViewModel, LeakCanary
 * RefWatcher and Realm. Each stored provider is handed to the matching
 * HSBaseActivity_MembersInjector helper. The providers are captured once at construction, and
 * injectMembers can be applied to any number of activities.
 */
package com.torrimex.personalityrouter.android.ui.enneagramviewer;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class EnneagramViewerActivity_MembersInjector implements MembersInjector<EnneagramViewerActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Realm> realmProvider;

  public EnneagramViewerActivity_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    // These checks run only when JVM assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<EnneagramViewerActivity> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    return new EnneagramViewerActivity_MembersInjector(viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(EnneagramViewerActivity instance) {
    // A null target fails before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers receive providers rather than instances, so resolving each dependency is left to
    // them. The view model is set first, then the ref watcher, then Realm.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
