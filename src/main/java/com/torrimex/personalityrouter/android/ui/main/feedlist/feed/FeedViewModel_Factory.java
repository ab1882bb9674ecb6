/*
 * Builds FeedViewModel objects for Dagger. get pulls a Context, a feed repository and a navigator
 * from their providers, calls the constructor with them, runs the members injector over the new
 * object and returns it. Each call to get constructs a new FeedViewModel. The create method is a
 * static shortcut for the constructor.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist.feed;

import android.content.Context;

import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final MembersInjector<FeedViewModel> feedViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Repository<PRFeed>> feedRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public FeedViewModel_Factory(
      MembersInjector<FeedViewModel> feedViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Repository<PRFeed>> feedRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    // These asserts only check for null when JVM assertions are enabled.
    assert feedViewModelMembersInjector != null;
    this.feedViewModelMembersInjector = feedViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert feedRepositoryProvider != null;
    this.feedRepositoryProvider = feedRepositoryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FeedViewModel get() {
    // Member injection runs after construction, so the constructor-set fields already exist when
    // any injected fields are set.
    return MembersInjectors.injectMembers(
        feedViewModelMembersInjector,
        new FeedViewModel(
            contextProvider.get(), feedRepositoryProvider.get(), navigatorProvider.get()));
  }

  public static Factory<FeedViewModel> create(
      MembersInjector<FeedViewModel> feedViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Repository<PRFeed>> feedRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new FeedViewModel_Factory(
        feedViewModelMembersInjector, contextProvider, feedRepositoryProvider, navigatorProvider);
  }
}
