/*
 * Builds MessageComposerViewModel instances for Dagger. Each get() call takes one value from each
 * of the five providers and passes them to the view model's constructor. It then hands the new
 * object to the members injector, so any field injection runs before the object is returned. The
 * factory keeps only the injector and the providers and never caches a view model, so any reuse of
 * one instance has to come from whatever wraps this factory.
 */
package com.torrimex.personalityrouter.android.ui.messagecomposer;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageComposerViewModel_Factory implements Factory<MessageComposerViewModel> {
  
  private final MembersInjector<MessageComposerViewModel> messageComposerViewModelMembersInjector;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<PRPreferences> preferencesProvider;
  
  private final Provider<PRApi> apiProvider;
  
  private final Provider<Navigator> navigatorProvider;
  
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The assert checks run only when the JVM has assertions enabled; otherwise a null injector or
   * provider is stored unchecked and fails only when get() uses it.
   */
  public MessageComposerViewModel_Factory(MembersInjector<MessageComposerViewModel> messageComposerViewModelMembersInjector, Provider<Context> contextProvider, Provider<PRPreferences> preferencesProvider, Provider<PRApi> apiProvider, Provider<Navigator> navigatorProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {  
    assert messageComposerViewModelMembersInjector != null;
    this.messageComposerViewModelMembersInjector = messageComposerViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public MessageComposerViewModel get() {  
    // Arguments follow the constructor's parameter order: context, preferences, api, navigator,
    // analytics. MembersInjectors.injectMembers runs the injector on the new instance and returns
    // that same instance.
    return MembersInjectors.injectMembers(
        messageComposerViewModelMembersInjector, new MessageComposerViewModel(contextProvider.get(), preferencesProvider.get(), apiProvider.get(), navigatorProvider.get(), firebaseAnalyticsProvider.get()));
  }

  public static Factory<MessageComposerViewModel> create(MembersInjector<MessageComposerViewModel> messageComposerViewModelMembersInjector, Provider<Context> contextProvider, Provider<PRPreferences> preferencesProvider, Provider<PRApi> apiProvider, Provider<Navigator> navigatorProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {  
    return new MessageComposerViewModel_Factory(messageComposerViewModelMembersInjector, contextProvider, preferencesProvider, apiProvider, navigatorProvider, firebaseAnalyticsProvider);
  }
}
