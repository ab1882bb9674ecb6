/*
 * Dagger factory that builds MyFeedListViewModel instances. Each get() pulls one value from each
 * of six providers, passes them to the constructor, and then runs the members injector on the new
 * object before returning it. The factory stores the providers, not their values, so every get()
 * asks them again and any sharing of instances is left to the providers. create is the static
 * entry point the component uses, and it only forwards to the constructor.
 */
package com.torrimex.personalityrouter.android.ui.myfeedlist;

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

public final class MyFeedListViewModel_Factory implements Factory<MyFeedListViewModel> {
  /**
   * Runs after construction to fill any members that are injected outside the constructor.
   */
  private final MembersInjector<MyFeedListViewModel> myFeedListViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MyFeedListAdapter> adapterProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Repository<PRFeed>> repositoryProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  public MyFeedListViewModel_Factory(
      MembersInjector<MyFeedListViewModel> myFeedListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<MyFeedListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRFeed>> repositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a failure in get().
    assert myFeedListViewModelMembersInjector != null;
    this.myFeedListViewModelMembersInjector = myFeedListViewModelMembersInjector;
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
  public MyFeedListViewModel get() {
    // Arguments must follow the constructor's order: context, adapter, api, repository,
    // preferences, navigator. Reordering the two repository and preferences arguments here would
    // not compile, because their types differ.
    return MembersInjectors.injectMembers(
        myFeedListViewModelMembersInjector,
        new MyFeedListViewModel(
            contextProvider.get(),
            adapterProvider.get(),
            apiProvider.get(),
            repositoryProvider.get(),
            preferencesProvider.get(),
            navigatorProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor in the same order, and returns the factory typed
   * as Factory.
   */
  public static Factory<MyFeedListViewModel> create(
      MembersInjector<MyFeedListViewModel> myFeedListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<MyFeedListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRFeed>> repositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider) {
    return new MyFeedListViewModel_Factory(
        myFeedListViewModelMembersInjector,
        contextProvider,
        adapterProvider,
        apiProvider,
        repositoryProvider,
        preferencesProvider,
        navigatorProvider);
  }
}
