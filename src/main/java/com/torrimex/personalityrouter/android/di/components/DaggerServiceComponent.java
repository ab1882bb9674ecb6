/*
 * Implements ServiceComponent by forwarding each AppComponent provision method to a parent
 * AppComponent instance, and adds a service-level Context and field injection for two messaging
 * services. A Builder collects the required ServiceModule and AppComponent, and build() checks
 * both. The private constructor then runs initialize(), which wraps each parent method in a small
 * Provider adapter and wraps the module's context factory in a DoubleCheck. The public methods
 * only call get() or injectMembers on those prepared objects, so no parent value is fetched until
 * a caller asks. The only state is this set of providers and injectors, fixed once in
 * initialize().
 */
package com.torrimex.personalityrouter.android.di.components;

import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.di.modules.ServiceModule;
import com.torrimex.personalityrouter.android.di.modules.ServiceModule_ProvideServiceContextFactory;
import com.torrimex.personalityrouter.android.gcm.HSInstanceIdService;
import com.torrimex.personalityrouter.android.gcm.HSInstanceIdService_MembersInjector;
import com.torrimex.personalityrouter.android.gcm.HSMessagingService;
import com.torrimex.personalityrouter.android.gcm.HSMessagingService_MembersInjector;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.model.PRSelfTestResult;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenterReview;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Instances exist only through Builder.build(), so every field below is assigned once in
 * initialize() before any public method can run.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * This and the parent-backed fields that follow hold adapters that call into the parent
   * AppComponent on every get(); nothing is cached at this level.
   */
  private Provider<Context> appContextProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<RefWatcher> refWatcherProvider;

  private Provider<PRApi> prApiProvider;

  private Provider<Realm> realmProvider;

  private Provider<PRPreferences> preferencesProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Repository<PRChat>> chatRepositoryProvider;

  private Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider;

  private Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider;

  private Provider<Repository<PRFeed>> feedRepositoryProvider;

  private Provider<Repository<PRMmpiHistory>> mmpi2HistoryRepositoryProvider;

  private Provider<Repository<PRUser>> userRepositoryProvider;

  private Provider<Repository<PRMessage>> messageRepositoryProvider;

  private Provider<Repository<PRCounselingCenter>> counselingCenterRepositoryProvider;

  private Provider<Repository<PRCounselingCenterReview>> counselingCenterReviewRepositoryProvider;

  private Provider<Repository<PRSelfTestResult>> selfTestResultRepositoryProvider;

  /**
   * Backs serviceContext() and is the only provider here fed by ServiceModule rather than by the
   * parent component.
   */
  private Provider<Context> provideServiceContextProvider;

  /**
   * The field injector that inject(HSMessagingService) delegates to; it is built from eight of the
   * parent-backed providers.
   */
  private MembersInjector<HSMessagingService> hSMessagingServiceMembersInjector;

  /**
   * The field injector used by inject(HSInstanceIdService); it is built from the API and
   * preferences providers only.
   */
  private MembersInjector<HSInstanceIdService> hSInstanceIdServiceMembersInjector;

  /**
   * Reached only from Builder.build(), which has already rejected a missing module or parent; the
   * assert fires only when JVM assertions are enabled.
   */
  private DaggerServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * To create the component, set serviceModule and appComponent on the returned builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are assigned first and the two MembersInjector fields last, because the
   * injectors receive those provider fields; moving the injector lines earlier would hand them
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each adapter constructor only stores the AppComponent reference, so initialize() calls no
    // parent method.
    this.appContextProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_appContext(
            builder.appComponent);

    this.resourcesProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_resources(
            builder.appComponent);

    this.refWatcherProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_refWatcher(
            builder.appComponent);

    this.prApiProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_prApi(
            builder.appComponent);

    this.realmProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_realm(
            builder.appComponent);

    this.preferencesProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_preferences(
            builder.appComponent);

    this.firebaseAnalyticsProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_firebaseAnalytics(
            builder.appComponent);

    this.chatRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_chatRepository(
            builder.appComponent);

    this.chatRoomRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_chatRoomRepository(
            builder.appComponent);

    this.feedCommentRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_feedCommentRepository(
            builder.appComponent);

    this.feedRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_feedRepository(
            builder.appComponent);

    this.mmpi2HistoryRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_mmpi2HistoryRepository(
            builder.appComponent);

    this.userRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_userRepository(
            builder.appComponent);

    this.messageRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_messageRepository(
            builder.appComponent);

    this.counselingCenterRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_counselingCenterRepository(
            builder.appComponent);

    this.counselingCenterReviewRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_counselingCenterReviewRepository(
            builder.appComponent);

    this.selfTestResultRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_AppComponent_selfTestResultRepository(
            builder.appComponent);

    // DoubleCheck memoizes the factory, so the first get() asks ServiceModule for the Context and
    // every later get() returns that same object; the parent-backed providers above are not
    // wrapped this way.
    this.provideServiceContextProvider =
        DoubleCheck.provider(ServiceModule_ProvideServiceContextFactory.create(builder.serviceModule));

    // Preferences, six repositories (user, chat, chat room, feed, feed comment, message) and the
    // API, eight providers in all, are passed to the injector as Provider objects rather than
    // values; the service context is not among them.
    this.hSMessagingServiceMembersInjector =
        HSMessagingService_MembersInjector.create(
            preferencesProvider,
            userRepositoryProvider,
            chatRepositoryProvider,
            chatRoomRepositoryProvider,
            feedRepositoryProvider,
            feedCommentRepositoryProvider,
            messageRepositoryProvider,
            prApiProvider);

    // The API and preferences adapters passed here are the same instances given to the messaging
    // injector, so both injectors read through identical providers.
    this.hSInstanceIdServiceMembersInjector =
        HSInstanceIdService_MembersInjector.create(prApiProvider, preferencesProvider);
  }

  /**
   * This and the provision methods that follow return whatever the matching parent method returns
   * at call time; a null from the parent is turned into a NullPointerException by the adapter.
   */
  @Override
  public Context appContext() {
    return appContextProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public RefWatcher refWatcher() {
    return refWatcherProvider.get();
  }

  @Override
  public PRApi prApi() {
    return prApiProvider.get();
  }

  /**
   * No instance is held here: two calls to realm() make two calls to AppComponent.realm(), so
   * whether they share one Realm depends entirely on the parent.
   */
  @Override
  public Realm realm() {
    return realmProvider.get();
  }

  @Override
  public PRPreferences preferences() {
    return preferencesProvider.get();
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return firebaseAnalyticsProvider.get();
  }

  @Override
  public Repository<PRChat> chatRepository() {
    return chatRepositoryProvider.get();
  }

  @Override
  public Repository<PRChatRoom> chatRoomRepository() {
    return chatRoomRepositoryProvider.get();
  }

  @Override
  public Repository<PRFeedComment> feedCommentRepository() {
    return feedCommentRepositoryProvider.get();
  }

  @Override
  public Repository<PRFeed> feedRepository() {
    return feedRepositoryProvider.get();
  }

  @Override
  public Repository<PRMmpiHistory> mmpi2HistoryRepository() {
    return mmpi2HistoryRepositoryProvider.get();
  }

  @Override
  public Repository<PRUser> userRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public Repository<PRMessage> messageRepository() {
    return messageRepositoryProvider.get();
  }

  @Override
  public Repository<PRCounselingCenter> counselingCenterRepository() {
    return counselingCenterRepositoryProvider.get();
  }

  @Override
  public Repository<PRCounselingCenterReview> counselingCenterReviewRepository() {
    return counselingCenterReviewRepositoryProvider.get();
  }

  @Override
  public Repository<PRSelfTestResult> selfTestResultRepository() {
    return selfTestResultRepositoryProvider.get();
  }

  /**
   * Unlike the inherited methods above, this is answered from ServiceModule, and after the first
   * call it returns the same Context every time.
   */
  @Override
  public Context serviceContext() {
    return provideServiceContextProvider.get();
  }

  /**
   * Fills the messaging service's injected members from the providers wired in initialize(); the
   * service's injected fields stay unset until this runs.
   */
  @Override
  public void inject(HSMessagingService hsMessagingService) {
    hSMessagingServiceMembersInjector.injectMembers(hsMessagingService);
  }

  /**
   * Same as the messaging overload, but the instance-id service receives only the API and
   * preferences.
   */
  @Override
  public void inject(HSInstanceIdService hsInstanceIdService) {
    hSInstanceIdServiceMembersInjector.injectMembers(hsInstanceIdService);
  }

  /**
   * Collects the two required inputs; the setters can be called in any order, and a second call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ServiceModule serviceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the parent, so when both are missing the exception names
     * ServiceModule.
     */
    public ServiceComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException(
            ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException instead of later in build().
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Same null rule as serviceModule(); the given component becomes the source for every
     * forwarded provision and for most of the injected values.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter shape repeated for every parent method below: it keeps the parent reference and, on
   * each get(), calls the matching AppComponent method and rejects a null result with the message
   * shown.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_appContext
      implements Provider<Context> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_appContext(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.appContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by resources(); neither service injector receives this provider.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_resources
      implements Provider<Resources> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_resources(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          appComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only refWatcher(); it is not wired into either injector.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_refWatcher
      implements Provider<RefWatcher> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_refWatcher(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RefWatcher get() {
      return Preconditions.checkNotNull(
          appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by prApi() and passed to both service injectors.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_prApi
      implements Provider<PRApi> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_prApi(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PRApi get() {
      return Preconditions.checkNotNull(
          appComponent.prApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only realm(); neither service injector receives a Realm.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_realm
      implements Provider<Realm> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_realm(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Realm get() {
      return Preconditions.checkNotNull(
          appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by preferences() and passed to both service injectors.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_preferences
      implements Provider<PRPreferences> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_preferences(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PRPreferences get() {
      return Preconditions.checkNotNull(
          appComponent.preferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only firebaseAnalytics(); the injectors do not receive it.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_firebaseAnalytics
      implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_firebaseAnalytics(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNull(
          appComponent.firebaseAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by chatRepository() and by the messaging service injector.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_chatRepository
      implements Provider<Repository<PRChat>> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_chatRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRChat> get() {
      return Preconditions.checkNotNull(
          appComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by chatRoomRepository() and by the messaging service injector.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_chatRoomRepository
      implements Provider<Repository<PRChatRoom>> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_chatRoomRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRChatRoom> get() {
      return Preconditions.checkNotNull(
          appComponent.chatRoomRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by feedCommentRepository() and by the messaging service injector.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_feedCommentRepository
      implements Provider<Repository<PRFeedComment>> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_feedCommentRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRFeedComment> get() {
      return Preconditions.checkNotNull(
          appComponent.feedCommentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by feedRepository() and by the messaging service injector.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_feedRepository
      implements Provider<Repository<PRFeed>> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_feedRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRFeed> get() {
      return Preconditions.checkNotNull(
          appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only mmpi2HistoryRepository(); neither injector receives it.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_mmpi2HistoryRepository
      implements Provider<Repository<PRMmpiHistory>> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_mmpi2HistoryRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRMmpiHistory> get() {
      return Preconditions.checkNotNull(
          appComponent.mmpi2HistoryRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by userRepository() and by the messaging service injector.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_userRepository
      implements Provider<Repository<PRUser>> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_userRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRUser> get() {
      return Preconditions.checkNotNull(
          appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by messageRepository() and by the messaging service injector.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_messageRepository
      implements Provider<Repository<PRMessage>> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_messageRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRMessage> get() {
      return Preconditions.checkNotNull(
          appComponent.messageRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only counselingCenterRepository().
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_counselingCenterRepository
      implements Provider<Repository<PRCounselingCenter>> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_counselingCenterRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRCounselingCenter> get() {
      return Preconditions.checkNotNull(
          appComponent.counselingCenterRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only counselingCenterReviewRepository().
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_counselingCenterReviewRepository
      implements Provider<Repository<PRCounselingCenterReview>> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_counselingCenterReviewRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRCounselingCenterReview> get() {
      return Preconditions.checkNotNull(
          appComponent.counselingCenterReviewRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only selfTestResultRepository(), the last of the forwarded provisions.
   */
  private static class com_torrimex_personalityrouter_android_di_components_AppComponent_selfTestResultRepository
      implements Provider<Repository<PRSelfTestResult>> {
    private final AppComponent appComponent;

    com_torrimex_personalityrouter_android_di_components_AppComponent_selfTestResultRepository(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRSelfTestResult> get() {
      return Preconditions.checkNotNull(
          appComponent.selfTestResultRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
