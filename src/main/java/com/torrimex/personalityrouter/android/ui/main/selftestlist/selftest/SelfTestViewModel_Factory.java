/*
 * Dagger factory that builds a new SelfTestViewModel on each get call. It pulls the context,
 * preferences, navigator and analytics from their providers, passes them to the constructor, then
 * runs the members injector on the new object before returning it. The static create method only
 * wraps the constructor, so generated components can wire the factory without calling new.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelfTestViewModel_Factory implements Factory<SelfTestViewModel> {
  private final MembersInjector<SelfTestViewModel> selfTestViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SelfTestViewModel_Factory(
      MembersInjector<SelfTestViewModel> selfTestViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // These asserts check only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and fails only when get calls it.
    assert selfTestViewModelMembersInjector != null;
    this.selfTestViewModelMembersInjector = selfTestViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public SelfTestViewModel get() {
    // Each get pulls from every provider again, so whether the dependencies are shared between
    // rows depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        selfTestViewModelMembersInjector,
        new SelfTestViewModel(
            contextProvider.get(),
            preferencesProvider.get(),
            navigatorProvider.get(),
            firebaseAnalyticsProvider.get()));
  }

  public static Factory<SelfTestViewModel> create(
      MembersInjector<SelfTestViewModel> selfTestViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SelfTestViewModel_Factory(
        selfTestViewModelMembersInjector,
        contextProvider,
        preferencesProvider,
        navigatorProvider,
        firebaseAnalyticsProvider);
  }
}
