/*
 * Fills the injected fields of a SplashActivity from seven providers. injectMembers first sets the
 * three fields that belong to HSBaseActivity (view model, ref watcher and Realm) through
 * HSBaseActivity_MembersInjector, then assigns the activity's own four fields with one get() each.
 * The base fields are set before the subclass fields.
 */
package com.torrimex.personalityrouter.android.ui.splash;

import com.squareup.leakcanary.RefWatcher;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Passed to the base injector as a provider, not as a value; that injector decides when get() is
   * called.
   */
  private final Provider<SplashViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Repository<PRMmpiHistory>> mmpiHistoryRepositoryProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRMmpiHistory>> mmpiHistoryRepositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider) {
    // These null checks take effect only with assertions enabled; a null provider would otherwise
    // surface as a NullPointerException inside injectMembers.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert mmpiHistoryRepositoryProvider != null;
    this.mmpiHistoryRepositoryProvider = mmpiHistoryRepositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static shortcut to the constructor, with the same arguments in the same order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRMmpiHistory>> mmpiHistoryRepositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider) {
    return new SplashActivity_MembersInjector(viewModelProvider, refWatcherProvider, realmProvider,
        apiProvider, mmpiHistoryRepositoryProvider, preferencesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so no dependency is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each base-class helper takes the provider itself, and resolving it is left to
    // HSBaseActivity_MembersInjector.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
    // These assignments reach SplashActivity's fields directly, which needs them to be non-private
    // and visible in this package. Making them private would break these lines.
    instance.api = apiProvider.get();
    instance.mmpiHistoryRepository = mmpiHistoryRepositoryProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
