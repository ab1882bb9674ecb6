/*
 * Dagger members injector for SelfTestResultActivity. injectMembers passes three providers to the
 * static helpers of HSBaseActivity_MembersInjector, which set the view model, the LeakCanary ref
 * watcher and the Realm. Only these base-class helpers are called, so changing which fields the
 * activity injects means changing the helper calls made here. create simply wraps the constructor.
 */
package com.torrimex.personalityrouter.android.ui.selftestresult;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SelfTestResultActivity_MembersInjector
    implements MembersInjector<SelfTestResultActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  public SelfTestResultActivity_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    // These asserts only run with assertions enabled, so a null provider might instead fail when
    // injection happens.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<SelfTestResultActivity> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    return new SelfTestResultActivity_MembersInjector(
        viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(SelfTestResultActivity instance) {
    // Rejects a null target with a clear message before any helper touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself, so the helper decides when to call get().
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
