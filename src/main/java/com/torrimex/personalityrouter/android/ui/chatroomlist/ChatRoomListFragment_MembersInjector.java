/*
 * Injects a ChatRoomListFragment from three providers. The view model and RefWatcher go through
 * the base fragment injector's helpers, while the adapter is assigned straight to the fragment's
 * mAdapter field. injectMAdapter performs that last assignment on its own.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomListFragment_MembersInjector implements MembersInjector<ChatRoomListFragment> {
  private final Provider<ChatRoomListViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<ChatRoomListAdapter> mAdapterProvider;

  public ChatRoomListFragment_MembersInjector(
      Provider<ChatRoomListViewModel> viewModelProvider,

      Provider<RefWatcher> refWatcherProvider,

      Provider<ChatRoomListAdapter> mAdapterProvider
      ) {
    // These asserts check only when Java assertions are enabled; otherwise null providers are
    // stored unchecked.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ChatRoomListFragment> create(
      Provider<ChatRoomListViewModel> viewModelProvider,

      Provider<RefWatcher> refWatcherProvider,

      Provider<ChatRoomListAdapter> mAdapterProvider
      ) {
    return new ChatRoomListFragment_MembersInjector(
        viewModelProvider,

        refWatcherProvider,

        mAdapterProvider
    );
  }

  @Override
  public void injectMembers(ChatRoomListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);

    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);

    // This calls get on the adapter provider; whether the fragment receives the same adapter as
    // its view model depends on that provider's scope.
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(ChatRoomListFragment instance, Provider<ChatRoomListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
