/*
 * Builds MessageListViewModel instances for Dagger. Each get() takes one value from each of six
 * providers and passes them to the constructor in its parameter order. It then runs the members
 * injector on the result before returning it. No view model is cached here, so any sharing of one
 * instance per fragment has to come from whatever wraps this factory.
 */
package com.torrimex.personalityrouter.android.ui.messagelist;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageListViewModel_Factory implements Factory<MessageListViewModel> {
  
  private final MembersInjector<MessageListViewModel> messageListViewModelMembersInjector;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<MessageListAdapter> adapterProvider;
  
  private final Provider<PRApi> apiProvider;
  
  private final Provider<Navigator> navigatorProvider;
  
  private final Provider<PRPreferences> preferencesProvider;
  
  private final Provider<Repository<PRMessage>> messageRepositoryProvider;

  /**
   * The asserts run only with assertions enabled; otherwise null arguments are stored and fail at
   * the first get().
   */
  public MessageListViewModel_Factory(MembersInjector<MessageListViewModel> messageListViewModelMembersInjector, Provider<Context> contextProvider, Provider<MessageListAdapter> adapterProvider, Provider<PRApi> apiProvider, Provider<Navigator> navigatorProvider, Provider<PRPreferences> preferencesProvider, Provider<Repository<PRMessage>> messageRepositoryProvider) {  
    assert messageListViewModelMembersInjector != null;
    this.messageListViewModelMembersInjector = messageListViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageListViewModel get() {  
    // The order must match the constructor: context, adapter, api, navigator, preferences,
    // repository. Each provider has a different type, so a swapped pair would not compile.
    return MembersInjectors.injectMembers(
        messageListViewModelMembersInjector, new MessageListViewModel(contextProvider.get(), adapterProvider.get(), apiProvider.get(), navigatorProvider.get(), preferencesProvider.get(), messageRepositoryProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the factory typed as
   * Factory.
   */
  public static Factory<MessageListViewModel> create(MembersInjector<MessageListViewModel> messageListViewModelMembersInjector, Provider<Context> contextProvider, Provider<MessageListAdapter> adapterProvider, Provider<PRApi> apiProvider, Provider<Navigator> navigatorProvider, Provider<PRPreferences> preferencesProvider, Provider<Repository<PRMessage>> messageRepositoryProvider) {  
    return new MessageListViewModel_Factory(messageListViewModelMembersInjector, contextProvider, adapterProvider, apiProvider, navigatorProvider, preferencesProvider, messageRepositoryProvider);
  }
}
