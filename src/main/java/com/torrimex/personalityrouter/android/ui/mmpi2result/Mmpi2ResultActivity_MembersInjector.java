/*
 * Injects an Mmpi2ResultActivity with its no-op view model, a LeakCanary RefWatcher and a Realm
 * instance, each taken from its own provider. injectMembers delegates every field write to the
 * base activity's injector, because the activity declares no injected fields of its own.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class Mmpi2ResultActivity_MembersInjector
    implements MembersInjector<Mmpi2ResultActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  public Mmpi2ResultActivity_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    // These asserts run only with JVM assertions on; with them off, a null provider fails when
    // injectMembers uses it.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<Mmpi2ResultActivity> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    return new Mmpi2ResultActivity_MembersInjector(
        viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(Mmpi2ResultActivity instance) {
    // A null activity throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the order view model, ref watcher, realm; the activity triggers this
    // from onCreate through activityComponent().inject.
    HSBaseActivity_MembersInjector.injectViewModel(
        instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(
        instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(
        instance, realmProvider);
  }
}
