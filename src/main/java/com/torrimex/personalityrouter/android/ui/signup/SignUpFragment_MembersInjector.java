/*
 * Fills the view model and the RefWatcher that a SignUpFragment inherits, from two Providers,
 * using the static helpers of HSBaseFragment_MembersInjector. Unlike the activity's injector, it
 * takes no Realm provider.
 */
package com.torrimex.personalityrouter.android.ui.signup;

import com.squareup.leakcanary.RefWatcher;
import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public SignUpFragment_MembersInjector(
      Provider<SignUpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    // These are asserts, so the null checks hold only when assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<SignUpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    return new SignUpFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Fails fast on a null target, before either helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
  }
}
