/*
 * Builds the app's object graph by connecting one Provider per dependency, so each accessor method
 * returns the result of its provider. A Builder collects the AppModule, and the constructor then
 * connects the providers in order. Most providers are wrapped in DoubleCheck, so the first get()
 * creates the instance and later calls on the same component return that same instance. The Realm
 * provider is not wrapped, while the RealmConfiguration behind it is cached. PRApi draws on the
 * ObjectMapper and OkHttpClient providers, preferences and analytics draw on the app Context
 * provider, and every repository draws on the Realm provider.
 */
package com.torrimex.personalityrouter.android.di.components;

import android.content.Context;
import android.content.res.Resources;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.di.modules.ApiModule;
import com.torrimex.personalityrouter.android.di.modules.ApiModule_ProvideObjectMapperFactory;
import com.torrimex.personalityrouter.android.di.modules.ApiModule_ProvideOkHttpClientFactory;
import com.torrimex.personalityrouter.android.di.modules.ApiModule_ProvidePrApiFactory;
import com.torrimex.personalityrouter.android.di.modules.AppModule;
import com.torrimex.personalityrouter.android.di.modules.AppModule_ProvideAppContextFactory;
import com.torrimex.personalityrouter.android.di.modules.AppModule_ProvideFirebaseAnalyticsFactory;
import com.torrimex.personalityrouter.android.di.modules.AppModule_ProvidePreferencesFactory;
import com.torrimex.personalityrouter.android.di.modules.AppModule_ProvideRealmConfigurationFactory;
import com.torrimex.personalityrouter.android.di.modules.AppModule_ProvideRealmFactory;
import com.torrimex.personalityrouter.android.di.modules.AppModule_ProvideRefWatcherFactory;
import com.torrimex.personalityrouter.android.di.modules.AppModule_ProvideResourcesFactory;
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
import com.torrimex.personalityrouter.android.repository.BaseRealmRepository;
import com.torrimex.personalityrouter.android.repository.BaseRealmRepository_Factory;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.squareup.leakcanary.RefWatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Every provider field is assigned once in initialize and only read afterward by the accessor
 * methods.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<RefWatcher> provideRefWatcherProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<PRApi> providePrApiProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<PRPreferences> providePreferencesProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Each entity type has a pair of fields: a BaseRealmRepository provider and a Repository
   * provider that is the same object cast to the interface type, so both hand out one shared
   * instance.
   */
  private Provider<BaseRealmRepository<PRChat>> baseRealmChatRepositoryProvider;

  private Provider<Repository<PRChat>> bindChatRepositoryProvider;

  private Provider<BaseRealmRepository<PRChatRoom>> baseRealmChatRoomRepositoryProvider;

  private Provider<Repository<PRChatRoom>> bindChatRoomRepositoryProvider;

  private Provider<BaseRealmRepository<PRFeedComment>> baseRealmFeedCommentRepositoryProvider;

  private Provider<Repository<PRFeedComment>> bindFeedCommentRepositoryProvider;

  private Provider<BaseRealmRepository<PRFeed>> baseRealmFeedRepositoryProvider;

  private Provider<Repository<PRFeed>> bindFeedRepositoryProvider;

  private Provider<BaseRealmRepository<PRMmpiHistory>>
      baseRealmMmpi2TestHistoryRepositoryProvider;

  private Provider<Repository<PRMmpiHistory>> bindMmpi2TestHistoryRepositoryProvider;

  private Provider<BaseRealmRepository<PRUser>> baseRealmUserRepositoryProvider;

  private Provider<Repository<PRUser>> bindUserRepositoryProvider;

  private Provider<BaseRealmRepository<PRMessage>> baseRealmMessageRepositoryProvider;

  private Provider<Repository<PRMessage>> bindMessageRepositoryProvider;

  private Provider<BaseRealmRepository<PRCounselingCenter>>
      baseRealmCounselingCenterRepositoryProvider;

  private Provider<Repository<PRCounselingCenter>> bindCounselingCenterRepositoryProvider;

  private Provider<BaseRealmRepository<PRCounselingCenterReview>>
      baseRealmCounselingCenterReviewRepositoryProvider;

  private Provider<Repository<PRCounselingCenterReview>>
      bindCounselingCenterReviewRepositoryProvider;

  private Provider<BaseRealmRepository<PRSelfTestResult>>
      baseRealmSelfTestResultRepositoryProvider;

  private Provider<Repository<PRSelfTestResult>> bindSelfTestResultRepositoryProvider;

  /**
   * Private, so instances come only through Builder.build, which has already rejected a missing
   * AppModule; the assert only runs when JVM assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Suppresses the warnings from the raw Provider casts that expose each BaseRealmRepository
   * provider as a Repository provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppModule factories keep builder.appModule, so that module's provide methods run lazily
    // on the first get(), not during initialize.
    this.provideAppContextProvider =
        DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));

    this.provideResourcesProvider =
        DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.appModule));

    this.provideRefWatcherProvider =
        DoubleCheck.provider(AppModule_ProvideRefWatcherFactory.create(builder.appModule));

    // The ApiModule factories are created without a module instance, so any ApiModule given to the
    // builder plays no part in what they provide.
    this.provideObjectMapperProvider =
        DoubleCheck.provider(ApiModule_ProvideObjectMapperFactory.create());

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create());

    // Must come after the ObjectMapper and OkHttpClient providers are assigned, because create()
    // receives the field values as they are at this moment and would otherwise be given null.
    this.providePrApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePrApiFactory.create(
                provideObjectMapperProvider, provideOkHttpClientProvider));

    this.provideRealmConfigurationProvider =
        DoubleCheck.provider(AppModule_ProvideRealmConfigurationFactory.create());

    // Not wrapped in DoubleCheck, so no Realm is cached at this level; each get() goes back to the
    // factory, which reads from the cached configuration provider above it.
    this.provideRealmProvider =
        AppModule_ProvideRealmFactory.create(provideRealmConfigurationProvider);

    // Assigned after provideAppContextProvider for the same reason as the PRApi provider: the
    // factory captures the Context provider as it stands here.
    this.providePreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesFactory.create(builder.appModule, provideAppContextProvider));

    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            AppModule_ProvideFirebaseAnalyticsFactory.create(
                builder.appModule, provideAppContextProvider));

    // Each repository gets its own DoubleCheck over the same factory and Realm provider, so the
    // ten entity types receive ten distinct repository objects, each built at most once per
    // component.
    this.baseRealmChatRepositoryProvider =
        DoubleCheck.provider(BaseRealmRepository_Factory.create(provideRealmProvider));

    // The raw cast reuses the cached provider rather than wrapping a new one, so chatRepository()
    // and any consumer of the BaseRealmRepository type receive the same object.
    this.bindChatRepositoryProvider = (Provider) baseRealmChatRepositoryProvider;

    this.baseRealmChatRoomRepositoryProvider =
        DoubleCheck.provider(BaseRealmRepository_Factory.create(provideRealmProvider));

    this.bindChatRoomRepositoryProvider = (Provider) baseRealmChatRoomRepositoryProvider;

    this.baseRealmFeedCommentRepositoryProvider =
        DoubleCheck.provider(BaseRealmRepository_Factory.create(provideRealmProvider));

    this.bindFeedCommentRepositoryProvider = (Provider) baseRealmFeedCommentRepositoryProvider;

    this.baseRealmFeedRepositoryProvider =
        DoubleCheck.provider(BaseRealmRepository_Factory.create(provideRealmProvider));

    this.bindFeedRepositoryProvider = (Provider) baseRealmFeedRepositoryProvider;

    this.baseRealmMmpi2TestHistoryRepositoryProvider =
        DoubleCheck.provider(BaseRealmRepository_Factory.create(provideRealmProvider));

    this.bindMmpi2TestHistoryRepositoryProvider = (Provider) baseRealmMmpi2TestHistoryRepositoryProvider;

    this.baseRealmUserRepositoryProvider =
        DoubleCheck.provider(BaseRealmRepository_Factory.create(provideRealmProvider));

    this.bindUserRepositoryProvider = (Provider) baseRealmUserRepositoryProvider;

    this.baseRealmMessageRepositoryProvider =
        DoubleCheck.provider(BaseRealmRepository_Factory.create(provideRealmProvider));

    this.bindMessageRepositoryProvider = (Provider) baseRealmMessageRepositoryProvider;

    this.baseRealmCounselingCenterRepositoryProvider =
        DoubleCheck.provider(BaseRealmRepository_Factory.create(provideRealmProvider));

    this.bindCounselingCenterRepositoryProvider = (Provider) baseRealmCounselingCenterRepositoryProvider;

    this.baseRealmCounselingCenterReviewRepositoryProvider =
        DoubleCheck.provider(BaseRealmRepository_Factory.create(provideRealmProvider));

    this.bindCounselingCenterReviewRepositoryProvider = (Provider) baseRealmCounselingCenterReviewRepositoryProvider;

    this.baseRealmSelfTestResultRepositoryProvider =
        DoubleCheck.provider(BaseRealmRepository_Factory.create(provideRealmProvider));

    this.bindSelfTestResultRepositoryProvider = (Provider) baseRealmSelfTestResultRepositoryProvider;
  }

  @Override
  public Context appContext() {
    // The first call builds the Context through AppModule, and later calls return that same
    // object.
    return provideAppContextProvider.get();
  }

  @Override
  public Resources resources() {
    return provideResourcesProvider.get();
  }

  @Override
  public RefWatcher refWatcher() {
    return provideRefWatcherProvider.get();
  }

  @Override
  public PRApi prApi() {
    // The first call builds the ObjectMapper and OkHttpClient if they are not cached yet, then
    // builds the PRApi from them once.
    return providePrApiProvider.get();
  }

  @Override
  public Realm realm() {
    // Calls the module's provide method directly with the cached configuration instead of going
    // through provideRealmProvider, so nothing is cached here and each call asks the module again.
    return AppModule_ProvideRealmFactory.proxyProvideRealm(
        provideRealmConfigurationProvider.get());
  }

  @Override
  public PRPreferences preferences() {
    return providePreferencesProvider.get();
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return provideFirebaseAnalyticsProvider.get();
  }

  @Override
  public Repository<PRChat> chatRepository() {
    // Returns the one chat repository this component holds; the same pattern applies to every
    // repository accessor below.
    return bindChatRepositoryProvider.get();
  }

  @Override
  public Repository<PRChatRoom> chatRoomRepository() {
    return bindChatRoomRepositoryProvider.get();
  }

  @Override
  public Repository<PRFeedComment> feedCommentRepository() {
    return bindFeedCommentRepositoryProvider.get();
  }

  @Override
  public Repository<PRFeed> feedRepository() {
    return bindFeedRepositoryProvider.get();
  }

  @Override
  public Repository<PRMmpiHistory> mmpi2HistoryRepository() {
    // Backed by the field pair named Mmpi2TestHistory, although the accessor is named
    // mmpi2HistoryRepository.
    return bindMmpi2TestHistoryRepositoryProvider.get();
  }

  @Override
  public Repository<PRUser> userRepository() {
    return bindUserRepositoryProvider.get();
  }

  @Override
  public Repository<PRMessage> messageRepository() {
    return bindMessageRepositoryProvider.get();
  }

  @Override
  public Repository<PRCounselingCenter> counselingCenterRepository() {
    return bindCounselingCenterRepositoryProvider.get();
  }

  @Override
  public Repository<PRCounselingCenterReview> counselingCenterReviewRepository() {
    return bindCounselingCenterReviewRepositoryProvider.get();
  }

  @Override
  public Repository<PRSelfTestResult> selfTestResultRepository() {
    // Like the other repository accessors, this always returns the object cached by its
    // DoubleCheck on the first call.
    return bindSelfTestResultRepositoryProvider.get();
  }

  /**
   * Collects the modules before construction; only the AppModule is kept, because only the
   * AppModule factories take a module instance.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming AppModule when appModule() was never called. Each
     * successful call creates a separate component, so two builds produce two independent sets of
     * cached instances.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once through checkNotNull rather than failing later in build(); calling
      // appModule() again replaces the stored module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Checks only that the argument is non-null and then discards it. The ApiModule factories need
     * no instance, so state held by the passed module has no effect on what is provided.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
