/*
 * Dagger members injector for the composer fragment: it holds providers for
 * MessageComposerViewModel and the leak watcher, and injectMembers passes both to the base
 * fragment's injector after rejecting a null fragment.
 */
package com.torrimex.personalityrouter.android.ui.messagecomposer;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageComposerFragment_MembersInjector
    implements MembersInjector<MessageComposerFragment> {
  private final Provider<MessageComposerViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public MessageComposerFragment_MembersInjector(
      Provider<MessageComposerViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<MessageComposerFragment> create(
      Provider<MessageComposerViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new MessageComposerFragment_MembersInjector(viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(MessageComposerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the activity injector, no Realm is injected here; only the view model and the ref
    // watcher are.
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
  }
}
