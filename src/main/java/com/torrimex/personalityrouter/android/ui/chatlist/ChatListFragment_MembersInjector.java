/*
 * Fills the four injected fields of a ChatListFragment. The view model and RefWatcher go through
 * the helpers of HSBaseFragment_MembersInjector. The adapter and preferences are written straight
 * into the fragment's package-visible fields from each provider's get(). The static injectAdapter
 * and injectPreferences set one field each, and injectMembers does not use them.
 */
package com.torrimex.personalityrouter.android.ui.chatlist;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatListFragment_MembersInjector implements MembersInjector<ChatListFragment> {
  private final Provider<ChatListViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<ChatListAdapter> adapterProvider;

  private final Provider<PRPreferences> preferencesProvider;

  public ChatListFragment_MembersInjector(
      Provider<ChatListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ChatListAdapter> adapterProvider,
      Provider<PRPreferences> preferencesProvider) {
    // These assertions are checked only when enabled; otherwise each provider is stored as given.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ChatListFragment> create(
      Provider<ChatListViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ChatListAdapter> adapterProvider,
      Provider<PRPreferences> preferencesProvider) {
    return new ChatListFragment_MembersInjector(viewModelProvider, refWatcherProvider, adapterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ChatListFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this class's own. The fragment's onCreate reads all
    // four of them only after injection.
    HSBaseFragment_MembersInjector.<ChatListViewModel>injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // get() is called on every injection, so whether the fragment gets a shared or a new adapter
    // depends on the provider.
    instance.adapter = adapterProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Sets just the adapter field, for callers that inject fields one at a time.
   */
  public static void injectAdapter(ChatListFragment instance, Provider<ChatListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPreferences(ChatListFragment instance, Provider<PRPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
