/*
 * Builds a TestViewModel each time get() is called. It takes one value from every stored Provider
 * and passes them to the TestViewModel constructor in that constructor's parameter order. It then
 * runs the members injector on the new object and returns it. The static create method only wraps
 * the constructor, so callers receive this class through the Factory interface.
 */
package com.torrimex.personalityrouter.android.ui.test;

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

public final class TestViewModel_Factory implements Factory<TestViewModel> {
  private final MembersInjector<TestViewModel> testViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRUser>> userRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public TestViewModel_Factory(
      MembersInjector<TestViewModel> testViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRApi> apiProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // These asserts check for null only when the runtime has assertions enabled. Otherwise a null
    // provider is stored here and fails later with a NullPointerException inside get().
    assert testViewModelMembersInjector != null;
    this.testViewModelMembersInjector = testViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public TestViewModel get() {
    // The constructor runs first and the members injector second, so injected fields and methods
    // are set only after construction. Every provider is queried again on each get(), and a new
    // TestViewModel is built each time.
    return MembersInjectors.injectMembers(
        testViewModelMembersInjector,
        new TestViewModel(
            contextProvider.get(),
            navigatorProvider.get(),
            apiProvider.get(),
            preferencesProvider.get(),
            userRepositoryProvider.get(),
            firebaseAnalyticsProvider.get()));
  }

  /**
   * Adds nothing beyond the constructor. Dagger code can hold the result as a plain
   * Factory<TestViewModel>.
   */
  public static Factory<TestViewModel> create(
      MembersInjector<TestViewModel> testViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRApi> apiProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new TestViewModel_Factory(
        testViewModelMembersInjector,
        contextProvider,
        navigatorProvider,
        apiProvider,
        preferencesProvider,
        userRepositoryProvider,
        firebaseAnalyticsProvider);
  }
}
