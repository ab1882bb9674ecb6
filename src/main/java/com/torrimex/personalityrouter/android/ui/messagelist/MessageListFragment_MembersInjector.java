/*
 * Fills a MessageListFragment's injected fields. The view model and the leak watcher go through
 * the base fragment's helpers, and the adapter field is assigned directly, which needs the field
 * to be visible to this package. injectAdapter sets only that field.
 */
package com.torrimex.personalityrouter.android.ui.messagelist;

import com.torrimex.personalityrouter.android.base.HSBaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  
  private final Provider<MessageListViewModel> viewModelProvider;
  
  private final Provider<RefWatcher> refWatcherProvider;
  
  private final Provider<MessageListAdapter> adapterProvider;

  public MessageListFragment_MembersInjector(Provider<MessageListViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<MessageListAdapter> adapterProvider) {  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MessageListFragment> create(Provider<MessageListViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<MessageListAdapter> adapterProvider) {  
      return new MessageListFragment_MembersInjector(viewModelProvider, refWatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {  
    // A null fragment is rejected with an explicit NullPointerException before any provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Calls adapterProvider.get() once per injection; whether the adapter is shared depends on
    // that provider.
    instance.adapter = adapterProvider.get();
  }

  /**
   * Does the same as the last step of injectMembers, but without the null check.
   */
  public static void injectAdapter(MessageListFragment instance, Provider<MessageListAdapter> adapterProvider) {  
    instance.adapter = adapterProvider.get();
  }
}
