/*
 * Builds MyCommentListViewModel instances for dependency injection from six providers plus a
 * members injector. Each get() call asks every provider for a value in constructor order: context,
 * adapter, API, repository, preferences, navigator. It then constructs the view model and runs the
 * members injector on it before returning it. Whether view models share an adapter or repository
 * with other objects depends only on how the supplied providers are scoped, not on this factory.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCommentListViewModel_Factory implements Factory<MyCommentListViewModel> {
  /**
   * This is applied after construction, and MembersInjectors.injectMembers returns the same
   * instance it was given.
   */
  private final MembersInjector<MyCommentListViewModel> myCommentListViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MyCommentListAdapter> adapterProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Repository<PRFeedComment>> repositoryProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  public MyCommentListViewModel_Factory(
      MembersInjector<MyCommentListViewModel> myCommentListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<MyCommentListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRFeedComment>> repositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider) {
    // Like the other asserts here, these checks only run when assertions are enabled, so a null
    // provider can otherwise be stored unnoticed.
    assert myCommentListViewModelMembersInjector != null;
    this.myCommentListViewModelMembersInjector = myCommentListViewModelMembersInjector;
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
  public MyCommentListViewModel get() {
    // The providers are read in argument order on every call, so a provider that builds new
    // objects yields a new adapter, repository and so on for each view model.
    return MembersInjectors.injectMembers(
        myCommentListViewModelMembersInjector,
        new MyCommentListViewModel(
            contextProvider.get(),
            adapterProvider.get(),
            apiProvider.get(),
            repositoryProvider.get(),
            preferencesProvider.get(),
            navigatorProvider.get()));
  }

  /**
   * A static entry point that only wraps the constructor, taking its arguments in the same order.
   */
  public static Factory<MyCommentListViewModel> create(
      MembersInjector<MyCommentListViewModel> myCommentListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<MyCommentListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRFeedComment>> repositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider) {
    return new MyCommentListViewModel_Factory(
        myCommentListViewModelMembersInjector,
        contextProvider,
        adapterProvider,
        apiProvider,
        repositoryProvider,
        preferencesProvider,
        navigatorProvider);
  }
}
