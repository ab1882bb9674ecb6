/*
 * Builds a SignUpViewModel for Dagger on each get(). It takes one value from each of six
 * providers, passes them to the constructor in a fixed order, and then runs the members injector
 * over the new object before returning it. The factory keeps only the providers, so whether the
 * dependencies are shared or new on each call depends on how each provider was bound. create is a
 * static shortcut to the constructor and takes the same arguments in the same order.
 */
package com.torrimex.personalityrouter.android.ui.signup;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * This runs after the constructor, so any field injection on SignUpViewModel sees an object
   * whose constructor arguments are already set.
   */
  private final MembersInjector<SignUpViewModel> signUpViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Repository<PRUser>> userRepositoryProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SignUpViewModel_Factory(
      MembersInjector<SignUpViewModel> signUpViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // The asserts check for null only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later, at get().
    assert signUpViewModelMembersInjector != null;
    this.signUpViewModelMembersInjector = signUpViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Each call builds a new instance. The argument order must match SignUpViewModel's constructor:
   * context, api, user repository, preferences, navigator, analytics.
   */
  @Override
  public SignUpViewModel get() {
    // injectMembers hands back the same view model it was given, after its members are filled.
    return MembersInjectors.injectMembers(signUpViewModelMembersInjector, new SignUpViewModel(contextProvider.get(),
        apiProvider.get(), userRepositoryProvider.get(), preferencesProvider.get(), navigatorProvider.get(),
        firebaseAnalyticsProvider.get()));
  }

  public static Factory<SignUpViewModel> create(
      MembersInjector<SignUpViewModel> signUpViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SignUpViewModel_Factory(signUpViewModelMembersInjector, contextProvider, apiProvider,
        userRepositoryProvider, preferencesProvider, navigatorProvider, firebaseAnalyticsProvider);
  }
}
