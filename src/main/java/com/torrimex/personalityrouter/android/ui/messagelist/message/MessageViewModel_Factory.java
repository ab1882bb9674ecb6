/*
 * Dagger factory for MessageViewModel: it holds one provider per constructor argument plus a
 * members injector. Each get() asks every provider for a value, constructs a new view model with
 * them in constructor order, then runs the injector over it before returning. Nothing is cached
 * here, so two get() calls yield two distinct view models. create is a static shortcut to the
 * constructor.
 */
package com.torrimex.personalityrouter.android.ui.messagelist.message;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final MembersInjector<MessageViewModel> messageViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRMessage>> messageRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MessageViewModel_Factory(
      MembersInjector<MessageViewModel> messageViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRMessage>> messageRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Each assert runs only with Java assertions enabled; without them a null provider is stored
    // and only fails when get() calls it.
    assert messageViewModelMembersInjector != null;
    this.messageViewModelMembersInjector = messageViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public MessageViewModel get() {
    // Constructor injection happens first and members injection second, so any injected fields are
    // set on a fully constructed object.
    return MembersInjectors.injectMembers(
        messageViewModelMembersInjector,
        new MessageViewModel(
            contextProvider.get(),
            apiProvider.get(),
            preferencesProvider.get(),
            messageRepositoryProvider.get(),
            firebaseAnalyticsProvider.get()));
  }

  public static Factory<MessageViewModel> create(
      MembersInjector<MessageViewModel> messageViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRMessage>> messageRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Same as calling the constructor, with the result typed as Factory.
    return new MessageViewModel_Factory(
        messageViewModelMembersInjector,
        contextProvider,
        apiProvider,
        preferencesProvider,
        messageRepositoryProvider,
        firebaseAnalyticsProvider);
  }
}
