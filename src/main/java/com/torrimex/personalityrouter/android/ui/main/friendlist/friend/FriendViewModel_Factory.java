/*
 * Builds FriendViewModel instances for dependency injection. Each get call takes the current
 * Context and Navigator from their providers, passes them to the constructor, then runs the
 * members injector on the new object before returning it.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist.friend;

import android.content.Context;

import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendViewModel_Factory implements Factory<FriendViewModel> {
  private final MembersInjector<FriendViewModel> friendViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  public FriendViewModel_Factory(
      MembersInjector<FriendViewModel> friendViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise the providers are
    // stored without a check.
    assert friendViewModelMembersInjector != null;
    this.friendViewModelMembersInjector = friendViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FriendViewModel get() {
    return MembersInjectors.injectMembers(
        friendViewModelMembersInjector,
        new FriendViewModel(contextProvider.get(), navigatorProvider.get()));
  }

  /**
   * Static entry point that forwards the three arguments to the constructor unchanged.
   */
  public static Factory<FriendViewModel> create(
      MembersInjector<FriendViewModel> friendViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    return new FriendViewModel_Factory(
        friendViewModelMembersInjector, contextProvider, navigatorProvider);
  }
}
