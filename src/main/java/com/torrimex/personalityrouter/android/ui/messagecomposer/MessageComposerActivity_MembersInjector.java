/*
 * Dagger members injector for the composer activity. It holds providers for the no-op view model,
 * the leak watcher and the Realm instance, and injectMembers hands each provider to the base
 * activity's injector after rejecting a null activity.
 */
package com.torrimex.personalityrouter.android.ui.messagecomposer;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class MessageComposerActivity_MembersInjector implements MembersInjector<MessageComposerActivity> {
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  public MessageComposerActivity_MembersInjector(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    // The asserts check only when assertions are enabled; without them null providers are kept
    // silently.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<MessageComposerActivity> create(
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Realm> realmProvider) {
    return new MessageComposerActivity_MembersInjector(
        viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(MessageComposerActivity instance) {
    // A null activity throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection runs in the order view model, ref watcher, realm, and each delegate receives the
    // provider itself rather than a value taken from it.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
