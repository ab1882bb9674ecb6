/*
 * Builds a TestHistoryListViewModel each time get() is called. It takes one value from each of its
 * six providers and passes them to the constructor in that constructor's parameter order. It then
 * runs the members injector on the new object and returns it. The static create method only wraps
 * the constructor.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestHistoryListViewModel_Factory implements Factory<TestHistoryListViewModel> {
  private final MembersInjector<TestHistoryListViewModel> testHistoryListViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The view model fills the adapter it receives, while the fragment displays its own injected
   * mAdapter. Rows appear only if this provider and the fragment's adapter provider yield the same
   * object. TestHistoryListAdapter is annotated PerFragment to go with such a scoped binding.
   */
  private final Provider<TestHistoryListAdapter> adapterProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider;

  public TestHistoryListViewModel_Factory(
      MembersInjector<TestHistoryListViewModel> testHistoryListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TestHistoryListAdapter> adapterProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider) {
    // These asserts reject null only when assertions are enabled. Otherwise a null provider
    // surfaces as a NullPointerException in get().
    assert testHistoryListViewModelMembersInjector != null;
    this.testHistoryListViewModelMembersInjector = testHistoryListViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert chatRoomRepositoryProvider != null;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
  }

  @Override
  public TestHistoryListViewModel get() {
    // The constructor runs before members injection. Each get() queries every provider again and
    // builds a new view model.
    return MembersInjectors.injectMembers(
        testHistoryListViewModelMembersInjector,
        new TestHistoryListViewModel(
            contextProvider.get(),
            apiProvider.get(),
            navigatorProvider.get(),
            adapterProvider.get(),
            preferencesProvider.get(),
            chatRoomRepositoryProvider.get()));
  }

  /**
   * Adds nothing beyond the constructor. Callers can hold the result as a plain
   * Factory<TestHistoryListViewModel>.
   */
  public static Factory<TestHistoryListViewModel> create(
      MembersInjector<TestHistoryListViewModel> testHistoryListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TestHistoryListAdapter> adapterProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider) {
    return new TestHistoryListViewModel_Factory(
        testHistoryListViewModelMembersInjector,
        contextProvider,
        apiProvider,
        navigatorProvider,
        adapterProvider,
        preferencesProvider,
        chatRoomRepositoryProvider);
  }
}
