/*
 * Injects a ChatRoomListActivity from three providers: the no-op view model, the LeakCanary
 * RefWatcher and the Realm instance. The constructor and create only store the providers.
 * injectMembers rejects a null activity, then passes each provider to the matching static helper
 * of the base activity's injector. The order is view model, RefWatcher, then Realm. No field of
 * the activity is set here directly.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ChatRoomListActivity_MembersInjector implements MembersInjector<ChatRoomListActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;



  public ChatRoomListActivity_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,

      Provider<RefWatcher> refWatcherProvider,

      Provider<Realm> realmProvider



      ) {
    // These asserts check only when Java assertions are enabled; otherwise null providers are
    // stored unchecked.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;

  }

  public static MembersInjector<ChatRoomListActivity> create(
      Provider<NoOpViewModel> viewModelProvider,

      Provider<RefWatcher> refWatcherProvider,

      Provider<Realm> realmProvider



      ) {
    return new ChatRoomListActivity_MembersInjector(
        viewModelProvider,

        refWatcherProvider,

        realmProvider );
  }

  @Override
  public void injectMembers(ChatRoomListActivity instance) {
    // A null activity fails fast, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    HSBaseActivity_MembersInjector.injectViewModel(
        instance, viewModelProvider);

    HSBaseActivity_MembersInjector.injectRefWatcher(
        instance, refWatcherProvider);

    HSBaseActivity_MembersInjector.injectRealm(
        instance, realmProvider);


  }
}
