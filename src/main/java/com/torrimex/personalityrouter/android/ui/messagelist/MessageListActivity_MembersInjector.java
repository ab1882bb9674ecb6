/*
 * Fills the injected fields of a MessageListActivity from three providers: a NoOpViewModel, a
 * leak-watching RefWatcher and a Realm. All three fields belong to the base activity, so
 * injectMembers passes each provider to the base activity's injector helpers instead of assigning
 * fields here.
 */
package com.torrimex.personalityrouter.android.ui.messagelist;

import com.torrimex.personalityrouter.android.base.HSBaseActivity_MembersInjector;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  
  private final Provider<NoOpViewModel> viewModelProvider;
  
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Realm> realmProvider;

  public MessageListActivity_MembersInjector(Provider<NoOpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<Realm> realmProvider) {  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<MessageListActivity> create(Provider<NoOpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<Realm> realmProvider) {  
      return new MessageListActivity_MembersInjector(viewModelProvider, refWatcherProvider, realmProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {  
    // A null activity is rejected with an explicit NullPointerException before any provider or
    // helper is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself rather than a value, so when get() is called is up
    // to the base injector.
    HSBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider);
    HSBaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    HSBaseActivity_MembersInjector.injectRealm(instance, realmProvider);
  }
}
