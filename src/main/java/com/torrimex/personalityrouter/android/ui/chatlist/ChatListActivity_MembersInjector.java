/*
 * Fills the injected state of a ChatListActivity from three providers by delegating to the static
 * helpers of HSBaseActivity_MembersInjector. The providers are stored once, through the
 * constructor or the create factory method. Each injectMembers call then hands them to the helpers
 * in a fixed order: view model, RefWatcher, then Realm.
 */
package com.torrimex.personalityrouter.android.ui.chatlist;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ChatListActivity_MembersInjector implements MembersInjector<ChatListActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  public ChatListActivity_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    // These checks take effect only when Java assertions are enabled; otherwise each provider is
    // stored as given.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  /**
   * Static entry point that simply wraps the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ChatListActivity> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    return new ChatListActivity_MembersInjector(viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(ChatListActivity instance) {
    // A null target fails at once with an explicit NullPointerException, before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the providers themselves rather than instances, so the base helpers decide when get()
    // is called.
    HSBaseActivity_MembersInjector.<NoOpViewModel>injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
