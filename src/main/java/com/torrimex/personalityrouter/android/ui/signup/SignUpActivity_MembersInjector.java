/*
 * Fills the fields that a SignUpActivity inherits, using three Providers. create() and the
 * constructor keep the providers, and injectMembers hands each one to the matching static helper
 * on HSBaseActivity_MembersInjector. The activity has no injected fields of its own, so only the
 * view model, the RefWatcher and the Realm of the base class are set.
 */
package com.torrimex.personalityrouter.android.ui.signup;

import com.squareup.leakcanary.RefWatcher;
import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  public SignUpActivity_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null provider is kept and fails later.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    return new SignUpActivity_MembersInjector(viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // A null target fails at once with this message rather than inside one of the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The calls follow the constructor's order: view model, RefWatcher, Realm.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
