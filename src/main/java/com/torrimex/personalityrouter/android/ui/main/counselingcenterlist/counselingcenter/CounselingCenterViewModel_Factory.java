/*
 * Builds a CounselingCenterViewModel for injection. get() pulls one value from each of six
 * providers, passes them to the constructor in order, then runs the members injector on the new
 * object before returning it. Nothing is cached here, so every get() constructs a fresh view
 * model, and any scoping to a view holder happens outside this class.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CounselingCenterViewModel_Factory implements Factory<CounselingCenterViewModel> {
  /**
   * Applied after construction, for members that the constructor does not set.
   */
  private final MembersInjector<CounselingCenterViewModel> counselingCenterViewModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<PRPreferences> preferencesProvider;
  private final Provider<Repository<PRCounselingCenter>> counselingCenterRepositoryProvider;
  private final Provider<PRApi> apiProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public CounselingCenterViewModel_Factory(
      MembersInjector<CounselingCenterViewModel> counselingCenterViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRCounselingCenter>> counselingCenterRepositoryProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Each assert checks that a dependency was supplied, but only when assertions are enabled.
    // Otherwise a null provider surfaces later as a NullPointerException inside get().
    assert counselingCenterViewModelMembersInjector != null;
    this.counselingCenterViewModelMembersInjector = counselingCenterViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert counselingCenterRepositoryProvider != null;
    this.counselingCenterRepositoryProvider = counselingCenterRepositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public CounselingCenterViewModel get() {
    // Each provider is queried once per call, in constructor parameter order. A provider with its
    // own scoping may return a shared instance, while the view model itself is always new.
    return MembersInjectors.injectMembers(
        counselingCenterViewModelMembersInjector,
        new CounselingCenterViewModel(
            contextProvider.get(),
            preferencesProvider.get(),
            counselingCenterRepositoryProvider.get(),
            apiProvider.get(),
            navigatorProvider.get(),
            firebaseAnalyticsProvider.get()));
  }

  /**
   * A static entry point that only forwards to the constructor, keeping the same argument order.
   */
  public static Factory<CounselingCenterViewModel> create(
      MembersInjector<CounselingCenterViewModel> counselingCenterViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRCounselingCenter>> counselingCenterRepositoryProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CounselingCenterViewModel_Factory(
        counselingCenterViewModelMembersInjector,
        contextProvider,
        preferencesProvider,
        counselingCenterRepositoryProvider,
        apiProvider,
        navigatorProvider,
        firebaseAnalyticsProvider);
  }
}
