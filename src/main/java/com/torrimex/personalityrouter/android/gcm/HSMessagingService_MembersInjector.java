/*
 * Fills the dependency fields of HSMessagingService through Dagger's MembersInjector contract.
 * Eight providers are captured once at construction, and each injectMembers call takes a value
 * from every provider and writes it into the matching field of the given service. The create
 * factory and the constructor take the same eight providers in the same order, so wiring code must
 * keep that order. The static inject methods each set one field from one provider, for code that
 * needs to fill a single dependency on its own.
 */
package com.torrimex.personalityrouter.android.gcm;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HSMessagingService_MembersInjector implements MembersInjector<HSMessagingService> {
  /**
   * Each provider is kept for the injector's lifetime and asked again on every injection, so
   * whether two services share an instance depends on the provider's scope, not on this class.
   */
  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRUser>> userRepositoryProvider;

  private final Provider<Repository<PRChat>> chatRepositoryProvider;

  private final Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider;

  private final Provider<Repository<PRFeed>> feedRepositoryProvider;

  private final Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider;

  private final Provider<Repository<PRMessage>> messageRepositoryProvider;

  private final Provider<PRApi> apiProvider;

  public HSMessagingService_MembersInjector(
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<Repository<PRChat>> chatRepositoryProvider,
      Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider,
      Provider<Repository<PRFeed>> feedRepositoryProvider,
      Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider,
      Provider<Repository<PRMessage>> messageRepositoryProvider,
      Provider<PRApi> apiProvider) {
    // Java runs these checks only when assertions are enabled; otherwise a null provider is stored
    // as is and fails with a NullPointerException at its get() call inside injectMembers.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert chatRoomRepositoryProvider != null;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    assert feedRepositoryProvider != null;
    this.feedRepositoryProvider = feedRepositoryProvider;
    assert feedCommentRepositoryProvider != null;
    this.feedCommentRepositoryProvider = feedCommentRepositoryProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * Does the same as the constructor; callers pass the providers in the order repository types are
   * listed here, ending with the API provider.
   */
  public static MembersInjector<HSMessagingService> create(
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<Repository<PRChat>> chatRepositoryProvider,
      Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider,
      Provider<Repository<PRFeed>> feedRepositoryProvider,
      Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider,
      Provider<Repository<PRMessage>> messageRepositoryProvider,
      Provider<PRApi> apiProvider) {
    return new HSMessagingService_MembersInjector(
        preferencesProvider,
        userRepositoryProvider,
        chatRepositoryProvider,
        chatRoomRepositoryProvider,
        feedRepositoryProvider,
        feedCommentRepositoryProvider,
        messageRepositoryProvider,
        apiProvider);
  }

  @Override
  public void injectMembers(HSMessagingService instance) {
    // The null check comes before any provider is called, so a null target never triggers provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one at a time in this order; if a provider's get() throws, the fields
    // above it stay set and the ones below stay as they were.
    instance.preferences = preferencesProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.chatRepository = chatRepositoryProvider.get();
    instance.chatRoomRepository = chatRoomRepositoryProvider.get();
    instance.feedRepository = feedRepositoryProvider.get();
    instance.feedCommentRepository = feedCommentRepositoryProvider.get();
    instance.messageRepository = messageRepositoryProvider.get();
    instance.api = apiProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check the instance; with a null
   * instance the provider is still called first, then the field write throws NullPointerException.
   */
  public static void injectPreferences(
      HSMessagingService instance, Provider<PRPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectUserRepository(
      HSMessagingService instance, Provider<Repository<PRUser>> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectChatRepository(
      HSMessagingService instance, Provider<Repository<PRChat>> chatRepositoryProvider) {
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectChatRoomRepository(
      HSMessagingService instance, Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider) {
    instance.chatRoomRepository = chatRoomRepositoryProvider.get();
  }

  public static void injectFeedRepository(
      HSMessagingService instance, Provider<Repository<PRFeed>> feedRepositoryProvider) {
    instance.feedRepository = feedRepositoryProvider.get();
  }

  public static void injectFeedCommentRepository(
      HSMessagingService instance, Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider) {
    instance.feedCommentRepository = feedCommentRepositoryProvider.get();
  }

  public static void injectMessageRepository(
      HSMessagingService instance, Provider<Repository<PRMessage>> messageRepositoryProvider) {
    instance.messageRepository = messageRepositoryProvider.get();
  }

  /**
   * Sets only the api field, leaving the repositories and preferences untouched.
   */
  public static void injectApi(HSMessagingService instance, Provider<PRApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
