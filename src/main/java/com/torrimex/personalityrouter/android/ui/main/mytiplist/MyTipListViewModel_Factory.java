/*
 * Creates MyTipListViewModel for Dagger. It holds one provider for each constructor argument plus
 * a members injector. Each get() call takes a value from every provider, constructs a new view
 * model with those values in constructor order, then runs the members injector on it before
 * returning it. create is a static shortcut to the constructor.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyTipListViewModel_Factory implements Factory<MyTipListViewModel> {
  private final MembersInjector<MyTipListViewModel> myTipListViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MyTipListAdapter> adapterProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Repository<PRFeed>> repositoryProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  public MyTipListViewModel_Factory(
      MembersInjector<MyTipListViewModel> myTipListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<MyTipListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRFeed>> repositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider) {
    // Each assert guards one argument but runs only when assertions are enabled; without them a
    // null provider is stored and fails only when get() calls it.
    assert myTipListViewModelMembersInjector != null;
    this.myTipListViewModelMembersInjector = myTipListViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MyTipListViewModel get() {
    // The adapter comes from its own provider, so the view model and the fragment share one
    // adapter only if that provider returns the same instance to both.
    return MembersInjectors.injectMembers(
        myTipListViewModelMembersInjector,
        new MyTipListViewModel(
            contextProvider.get(),
            adapterProvider.get(),
            apiProvider.get(),
            repositoryProvider.get(),
            preferencesProvider.get(),
            navigatorProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the Factory
   * interface, so callers depend only on that.
   */
  public static Factory<MyTipListViewModel> create(
      MembersInjector<MyTipListViewModel> myTipListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<MyTipListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRFeed>> repositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider) {    return new MyTipListViewModel_Factory(
        myTipListViewModelMembersInjector,
        contextProvider,
        adapterProvider,
        apiProvider,
        repositoryProvider,
        preferencesProvider,
        navigatorProvider);
  }
}
