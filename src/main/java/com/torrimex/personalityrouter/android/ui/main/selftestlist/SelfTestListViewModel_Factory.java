/*
 * Dagger factory that builds a SelfTestListViewModel from four providers (context, navigator, list
 * adapter and preferences), then applies the members injector to the new instance. Each get call
 * creates a fresh view model and reads every provider once.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelfTestListViewModel_Factory implements Factory<SelfTestListViewModel> {
  private final MembersInjector<SelfTestListViewModel> selfTestListViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SelfTestListAdapter> adapterProvider;

  private final Provider<PRPreferences> preferencesProvider;

  public SelfTestListViewModel_Factory(
      MembersInjector<SelfTestListViewModel> selfTestListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SelfTestListAdapter> adapterProvider,
      Provider<PRPreferences> preferencesProvider) {  
    // These asserts run only when Java assertions are enabled.
    assert selfTestListViewModelMembersInjector != null;
    this.selfTestListViewModelMembersInjector = selfTestListViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelfTestListViewModel get() {
    // The adapter comes from its own provider, so whether the view model shares the fragment's
    // adapter depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        selfTestListViewModelMembersInjector,
        new SelfTestListViewModel(
            contextProvider.get(),
            navigatorProvider.get(),
            adapterProvider.get(),
            preferencesProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the factory typed as a Factory of
   * SelfTestListViewModel.
   */
  public static Factory<SelfTestListViewModel> create(
      MembersInjector<SelfTestListViewModel> selfTestListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SelfTestListAdapter> adapterProvider,
      Provider<PRPreferences> preferencesProvider) {
    return new SelfTestListViewModel_Factory(
        selfTestListViewModelMembersInjector,
        contextProvider,
        navigatorProvider,
        adapterProvider,
        preferencesProvider);
  }
}
