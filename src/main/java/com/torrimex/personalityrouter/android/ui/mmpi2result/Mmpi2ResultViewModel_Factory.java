/*
 * Supplies Mmpi2ResultViewModel instances for dependency injection. The constructor keeps a
 * members injector and six providers. Each get() asks every provider for a value in the
 * constructor's parameter order, builds a new view model, and passes it through the members
 * injector before returning it, so every call gives a separate instance. create is a static
 * shortcut that takes the same seven arguments.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2result;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Mmpi2ResultViewModel_Factory
    implements Factory<Mmpi2ResultViewModel> {
  private final MembersInjector<Mmpi2ResultViewModel>
      mmpi2ResultViewModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<PRApi> apiProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PRPreferences> preferencesProvider;
  private final Provider<Repository<PRUser>> userRepositoryProvider;
  /**
   * The two repository providers are typed by their entity, PRUser and PRMmpiHistory, to match the
   * view model's two Repository parameters.
   */
  private final Provider<Repository<PRMmpiHistory>>
      mmpiHistoryRepositoryProvider;

  public Mmpi2ResultViewModel_Factory(
      MembersInjector<Mmpi2ResultViewModel> mmpi2ResultViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<Repository<PRMmpiHistory>> mmpiHistoryRepositoryProvider) {  
    // Each null check is an assert and is active only with assertions enabled; without them a null
    // argument is kept and surfaces as a NullPointerException on the first get().
    assert mmpi2ResultViewModelMembersInjector != null;
    this.mmpi2ResultViewModelMembersInjector =
        mmpi2ResultViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mmpiHistoryRepositoryProvider != null;
    this.mmpiHistoryRepositoryProvider = mmpiHistoryRepositoryProvider;
  }

  @Override
  public Mmpi2ResultViewModel get() {  
    // The providers are invoked on every call, so whether the context, api, navigator, preferences
    // or repositories are shared is decided by those providers and not here.
    return MembersInjectors.injectMembers(
        mmpi2ResultViewModelMembersInjector, new Mmpi2ResultViewModel(
        contextProvider.get(), 
        apiProvider.get(), 
        navigatorProvider.get(), 
        preferencesProvider.get(), 
        userRepositoryProvider.get(), 
        mmpiHistoryRepositoryProvider.get()));
  }

  public static Factory<Mmpi2ResultViewModel> create(
      MembersInjector<Mmpi2ResultViewModel> mmpi2ResultViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<Repository<PRMmpiHistory>> mmpiHistoryRepositoryProvider) {  
    return new Mmpi2ResultViewModel_Factory(
        mmpi2ResultViewModelMembersInjector, contextProvider, apiProvider, navigatorProvider, preferencesProvider, userRepositoryProvider, mmpiHistoryRepositoryProvider);
  }
}
