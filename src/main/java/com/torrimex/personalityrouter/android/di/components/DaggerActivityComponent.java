/*
 * Builds the per-activity dependency graph: it wires objects from a parent AppComponent and from
 * an ActivityModule into view models, a pager adapter and the fields of each screen's activity.
 * Callers set both inputs on the Builder, call build(), and then call one of the inject overloads
 * from the activity. initialize() turns every dependency into a Provider once, and each member
 * injector keeps the Providers it was handed. Objects supplied by the ActivityModule, the two main
 * view models and the pager adapter are cached for the life of this component instance. Objects
 * supplied by AppComponent are fetched from it again on every request.
 */
package com.torrimex.personalityrouter.android.di.components;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.base.NoOpViewModel_Factory;
import com.torrimex.personalityrouter.android.di.modules.ActivityModule;
import com.torrimex.personalityrouter.android.di.modules.ActivityModule_ProvideActivityContextFactory;
import com.torrimex.personalityrouter.android.di.modules.ActivityModule_ProvideFragmentManagerFactory;
import com.torrimex.personalityrouter.android.di.modules.ActivityModule_ProvideNavigatorFactory;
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
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListActivity;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListActivity;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListActivity;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryActivity;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerActivity;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailActivity;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerActivity;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.main.MainActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.MainPagerAdapter;
import com.torrimex.personalityrouter.android.ui.main.MainPagerAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.main.MainViewModel;
import com.torrimex.personalityrouter.android.ui.main.MainViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerActivity;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListActivity;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListActivity;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultActivity;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListActivity;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListActivity;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultActivity;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.splash.SplashActivity;
import com.torrimex.personalityrouter.android.ui.splash.SplashActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.splash.SplashViewModel;
import com.torrimex.personalityrouter.android.ui.splash.SplashViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.test.TestActivity;
import com.torrimex.personalityrouter.android.ui.test.TestActivity_MembersInjector;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListActivity;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListActivity_MembersInjector;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Component for one activity. It fetches app-level objects from the parent AppComponent, builds
 * activity-level ones from ActivityModule, and injects activities through the inject overloads.
 * Instances cached here live exactly as long as this component object, so sharing one component
 * between activities would share its cached navigator, fragment manager and view models.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * This field and the sixteen after it hold thin adapters over the parent AppComponent. Each
   * get() calls the matching AppComponent method again, and no caching happens at this level.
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
   * The activity-level providers start here. Each one wraps an ActivityModule factory in
   * DoubleCheck, so the first get() builds the value and every later get() on this component
   * returns that same object.
   */
  private Provider<Context> provideActivityContextProvider;

  private Provider<FragmentManager> provideFragmentManagerProvider;

  /**
   * One cached Navigator serves navigator(), both view models and the activity injectors that take
   * it, so they all share a single instance.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Cached, so repeated injections of MainActivity through this component receive the same
   * MainViewModel rather than a fresh one.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Cached pager adapter built from the cached FragmentManager and the app Resources.
   */
  private Provider<MainPagerAdapter> mainPagerAdapterProvider;

  /**
   * Fills MainActivity's injected fields from seven providers. The argument order in initialize()
   * must match the injector's create signature.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Cached view model for the splash screen. Like MainViewModel, it reads the shared navigator and
   * activity context.
   */
  private Provider<SplashViewModel> splashViewModelProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Unlike the other view model providers, this one is not wrapped in DoubleCheck, so no caching
   * happens here. Each get() goes straight to the factory.
   */
  private Provider<NoOpViewModel> noOpViewModelProvider;

  /**
   * This injector and the sixteen after it each take the same three providers: the no-op view
   * model, the leak watcher and the Realm.
   */
  private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

  private MembersInjector<ChatListActivity> chatListActivityMembersInjector;

  private MembersInjector<ChatRoomListActivity> chatRoomListActivityMembersInjector;

  private MembersInjector<EnneagramSummaryActivity> enneagramSummaryActivityMembersInjector;

  private MembersInjector<EnneagramViewerActivity> enneagramViewerActivityMembersInjector;

  private MembersInjector<FeedComposerActivity> feedComposerActivityMembersInjector;

  private MembersInjector<FeedDetailActivity> feedDetailActivityMembersInjector;

  private MembersInjector<MessageComposerActivity> messageComposerActivityMembersInjector;

  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

  private MembersInjector<Mmpi2HistoryListActivity> mmpi2HistoryListActivityMembersInjector;

  private MembersInjector<Mmpi2ResultActivity> mmpi2ResultActivityMembersInjector;

  private MembersInjector<TestActivity> testActivityMembersInjector;

  private MembersInjector<SelfTestResultActivity> selfTestResultActivityMembersInjector;

  private MembersInjector<ImagePickerActivity> imagePickerActivityMembersInjector;

  private MembersInjector<CounselingCenterReviewListActivity>
      counselingCenterReviewListActivityMembersInjector;

  private MembersInjector<MyFeedListActivity> myFeedListActivityMembersInjector;

  private MembersInjector<MyCommentListActivity> myCommentListActivityMembersInjector;

  private MembersInjector<TestHistoryListActivity> testHistoryListActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a missing
   * module or parent component.
   */
  private DaggerActivityComponent(Builder builder) {
    // This check runs only when Java assertions are enabled. Otherwise a null builder surfaces as
    // a NullPointerException inside initialize().
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers: set activityModule and appComponent on the returned Builder, then
   * call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field exactly once. Order matters because factories and injectors
   * capture the Provider references passed to them at creation time: a field used as an argument
   * must already be assigned, or the factory would keep a null and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent-backed providers come first because the view model factories and injectors
    // below take several of them as arguments.
    this.appContextProvider = new AppContextProvider(builder.appComponent);
    this.resourcesProvider = new ResourcesProvider(builder.appComponent);
    this.refWatcherProvider = new RefWatcherProvider(builder.appComponent);
    this.prApiProvider = new PrApiProvider(builder.appComponent);
    this.realmProvider = new RealmProvider(builder.appComponent);
    this.preferencesProvider = new PreferencesProvider(builder.appComponent);
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.appComponent);
    this.chatRepositoryProvider = new ChatRepositoryProvider(builder.appComponent);
    this.chatRoomRepositoryProvider = new ChatRoomRepositoryProvider(builder.appComponent);
    this.feedCommentRepositoryProvider = new FeedCommentRepositoryProvider(builder.appComponent);
    this.feedRepositoryProvider = new FeedRepositoryProvider(builder.appComponent);
    this.mmpi2HistoryRepositoryProvider = new Mmpi2HistoryRepositoryProvider(builder.appComponent);
    this.userRepositoryProvider = new UserRepositoryProvider(builder.appComponent);
    this.messageRepositoryProvider = new MessageRepositoryProvider(builder.appComponent);
    this.counselingCenterRepositoryProvider =
        new CounselingCenterRepositoryProvider(builder.appComponent);
    this.counselingCenterReviewRepositoryProvider =
        new CounselingCenterReviewRepositoryProvider(builder.appComponent);
    this.selfTestResultRepositoryProvider = new SelfTestResultRepositoryProvider(builder.appComponent);
    // DoubleCheck memoizes with locking, so even concurrent first calls end up with a single
    // instance of the activity context, fragment manager or navigator.
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.provideFragmentManagerProvider = DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(builder.activityModule));
    this.provideNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(builder.activityModule));
    // MembersInjectors.noOp() means no field injection happens on the view model after its
    // constructor runs. All its inputs arrive through the six providers. On the first get(), the
    // cached activity context and navigator are built if they do not exist yet.
    this.mainViewModelProvider =
        DoubleCheck.provider(
            MainViewModel_Factory.create(
                MembersInjectors.<MainViewModel>noOp(),
                provideActivityContextProvider,
                prApiProvider,
                preferencesProvider,
                userRepositoryProvider,
                provideNavigatorProvider,
                firebaseAnalyticsProvider));
    // The adapter is built on the first get() from the cached FragmentManager and the app
    // Resources, and later calls reuse it.
    this.mainPagerAdapterProvider =
        DoubleCheck.provider(
            MainPagerAdapter_Factory.create(
                MembersInjectors.<MainPagerAdapter>noOp(),
                provideFragmentManagerProvider,
                resourcesProvider));
    // References the cached view model, adapter and navigator providers. MainActivity and
    // MainViewModel therefore end up holding the same Navigator object.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            mainViewModelProvider,
            refWatcherProvider,
            realmProvider,
            resourcesProvider,
            provideNavigatorProvider,
            mainPagerAdapterProvider,
            prApiProvider);
    // Depends on the MMPI history repository provider as well as preferences, so those fields must
    // already be set above, which they are.
    this.splashViewModelProvider =
        DoubleCheck.provider(
            SplashViewModel_Factory.create(
                MembersInjectors.<SplashViewModel>noOp(),
                provideActivityContextProvider,
                prApiProvider,
                provideNavigatorProvider,
                preferencesProvider,
                mmpi2HistoryRepositoryProvider));
    // The splash activity is also handed the history repository and preferences directly, in
    // addition to the view model that holds them.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            splashViewModelProvider,
            refWatcherProvider,
            realmProvider,
            prApiProvider,
            mmpi2HistoryRepositoryProvider,
            preferencesProvider,
            provideNavigatorProvider);
    // Must be assigned before the seventeen injectors that follow, because each one captures this
    // provider.
    this.noOpViewModelProvider =
        NoOpViewModel_Factory.create(MembersInjectors.<NoOpViewModel>noOp());
    // From here to the end, every activity injector is built from the same three providers. Adding
    // another activity means adding a field, an injector line here and an inject overload.
    this.signUpActivityMembersInjector =
        SignUpActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.chatListActivityMembersInjector =
        ChatListActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.chatRoomListActivityMembersInjector =
        ChatRoomListActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.enneagramSummaryActivityMembersInjector =
        EnneagramSummaryActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.enneagramViewerActivityMembersInjector =
        EnneagramViewerActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.feedComposerActivityMembersInjector =
        FeedComposerActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.feedDetailActivityMembersInjector =
        FeedDetailActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.messageComposerActivityMembersInjector =
        MessageComposerActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.messageListActivityMembersInjector =
        MessageListActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.mmpi2HistoryListActivityMembersInjector =
        Mmpi2HistoryListActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.mmpi2ResultActivityMembersInjector =
        Mmpi2ResultActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.testActivityMembersInjector =
        TestActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.selfTestResultActivityMembersInjector =
        SelfTestResultActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.imagePickerActivityMembersInjector =
        ImagePickerActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.counselingCenterReviewListActivityMembersInjector =
        CounselingCenterReviewListActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.myFeedListActivityMembersInjector =
        MyFeedListActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    this.myCommentListActivityMembersInjector =
        MyCommentListActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
    // Last injector. After this line every field of the component is non-null.
    this.testHistoryListActivityMembersInjector =
        TestHistoryListActivity_MembersInjector.create(
            noOpViewModelProvider, refWatcherProvider, realmProvider);
  }

  /**
   * The accessors from here through selfTestResultRepository() re-expose AppComponent objects so
   * that child graphs can depend on them. Each call goes through the adapter and fails with a
   * NullPointerException if AppComponent returns null.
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
   * Returns whatever AppComponent.realm() yields on this call. Whether that is a shared or a new
   * Realm is decided by AppComponent, not here.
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

  /**
   * The repository accessors from here to selfTestResultRepository() are pure pass-throughs, so
   * the repository instances returned are the ones AppComponent supplies.
   */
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
   * Served from the DoubleCheck cache, so every call on this component returns the same activity
   * context that the view models received.
   */
  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Cached per component, and the same FragmentManager that was handed to MainPagerAdapter.
   */
  @Override
  public FragmentManager defaultFragmentManager() {
    return provideFragmentManagerProvider.get();
  }

  /**
   * Returns the single Navigator this component shares with its view models and the activities it
   * injects.
   */
  @Override
  public Navigator navigator() {
    return provideNavigatorProvider.get();
  }

  /**
   * Fills the activity's injected fields. On the first call, this builds the cached MainViewModel
   * and MainPagerAdapter. A second call on the same component reuses both.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Supplies the splash activity with the cached SplashViewModel plus direct references to the
   * API, history repository, preferences and navigator.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * This and every later inject overload give the activity a NoOpViewModel, the RefWatcher and a
   * Realm. Nothing activity-level is created by these calls.
   */
  @Override
  public void inject(SignUpActivity signUpActivity) {
    signUpActivityMembersInjector.injectMembers(signUpActivity);
  }

  @Override
  public void inject(ChatListActivity chatListActivity) {
    chatListActivityMembersInjector.injectMembers(chatListActivity);
  }

  @Override
  public void inject(ChatRoomListActivity chatRoomListActivity) {
    chatRoomListActivityMembersInjector.injectMembers(chatRoomListActivity);
  }

  @Override
  public void inject(EnneagramSummaryActivity enneagramSummaryActivity) {
    enneagramSummaryActivityMembersInjector.injectMembers(enneagramSummaryActivity);
  }

  @Override
  public void inject(EnneagramViewerActivity enneagramViewerActivity) {
    enneagramViewerActivityMembersInjector.injectMembers(enneagramViewerActivity);
  }

  @Override
  public void inject(FeedComposerActivity feedComposerActivity) {
    feedComposerActivityMembersInjector.injectMembers(feedComposerActivity);
  }

  @Override
  public void inject(FeedDetailActivity feedDetailActivity) {
    feedDetailActivityMembersInjector.injectMembers(feedDetailActivity);
  }

  @Override
  public void inject(MessageComposerActivity messageComposerActivity) {
    messageComposerActivityMembersInjector.injectMembers(messageComposerActivity);
  }

  @Override
  public void inject(MessageListActivity messageListActivity) {
    messageListActivityMembersInjector.injectMembers(messageListActivity);
  }

  @Override
  public void inject(Mmpi2HistoryListActivity mmpi2HistoryListActivity) {
    mmpi2HistoryListActivityMembersInjector.injectMembers(mmpi2HistoryListActivity);
  }

  @Override
  public void inject(Mmpi2ResultActivity mmpi2ResultActivity) {
    mmpi2ResultActivityMembersInjector.injectMembers(mmpi2ResultActivity);
  }

  @Override
  public void inject(TestActivity testActivity) {
    testActivityMembersInjector.injectMembers(testActivity);
  }

  @Override
  public void inject(SelfTestResultActivity selfTestResultActivity) {
    selfTestResultActivityMembersInjector.injectMembers(selfTestResultActivity);
  }

  @Override
  public void inject(ImagePickerActivity imagePickerActivity) {
    imagePickerActivityMembersInjector.injectMembers(imagePickerActivity);
  }

  /**
   * The argument is simply forwarded. The injector reads its three providers at call time, so
   * AppComponent lookups happen now, not at build time.
   */
  @Override
  public void inject(CounselingCenterReviewListActivity counselingCenterReviewListActivity) {
    counselingCenterReviewListActivityMembersInjector.injectMembers(
        counselingCenterReviewListActivity);
  }

  @Override
  public void inject(MyFeedListActivity myFeedListActivity) {
    myFeedListActivityMembersInjector.injectMembers(myFeedListActivity);
  }

  @Override
  public void inject(MyCommentListActivity myCommentListActivity) {
    myCommentListActivityMembersInjector.injectMembers(myCommentListActivity);
  }

  /**
   * The last overload follows the same three-provider pattern as the other list screens.
   */
  @Override
  public void inject(TestHistoryListActivity testHistoryListActivity) {
    testHistoryListActivityMembersInjector.injectMembers(testHistoryListActivity);
  }

  /**
   * Collects the two required inputs. Each setter may be called again to replace the earlier
   * value, and only the last value set is used.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates both inputs before constructing the component, so initialize() can assume that
     * both are non-null.
     */
    public ActivityComponent build() {
      // A missing module fails here with an IllegalStateException naming ActivityModule, instead
      // of failing later inside a factory.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Likewise for the parent component. Without it, none of the app-level providers could
      // resolve.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException from Preconditions, so a null module is
     * reported at the call site.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same immediate null rejection for the parent component, and returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appContext() to a Provider so it can be passed to factories and injectors.
   * The call is delegated on every get().
   */
  private static class AppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The non-null check turns a null from AppComponent into a NullPointerException with a fixed
     * message, instead of letting null reach an injected field.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.appContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegating pattern for Resources. The resources used by MainActivity and MainPagerAdapter
   * come through here.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          appComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to AppComponent for the RefWatcher that every activity injector receives.
   */
  private static class RefWatcherProvider implements Provider<RefWatcher> {
    private final AppComponent appComponent;

    RefWatcherProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RefWatcher get() {
      return Preconditions.checkNotNull(
          appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to AppComponent for the API client used by both view models and by the Main and
   * Splash activities.
   */
  private static class PrApiProvider implements Provider<PRApi> {
    private final AppComponent appComponent;

    PrApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PRApi get() {
      return Preconditions.checkNotNull(
          appComponent.prApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls AppComponent.realm() again, so each injected activity gets whatever that
   * method returns on that call.
   */
  private static class RealmProvider implements Provider<Realm> {
    private final AppComponent appComponent;

    RealmProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Realm get() {
      return Preconditions.checkNotNull(
          appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to AppComponent for the preferences object read by both view models and the splash
   * activity.
   */
  private static class PreferencesProvider implements Provider<PRPreferences> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PRPreferences get() {
      return Preconditions.checkNotNull(
          appComponent.preferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to AppComponent for the analytics instance, which only MainViewModel consumes in
   * this graph.
   */
  private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    FirebaseAnalyticsProvider(AppComponent appComponent) {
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
   * The repository adapters from here to the end share one shape: they keep the parent component
   * and call its matching accessor on each get(), rejecting null.
   */
  private static class ChatRepositoryProvider implements Provider<Repository<PRChat>> {
    private final AppComponent appComponent;

    ChatRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRChat> get() {
      return Preconditions.checkNotNull(
          appComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatRoomRepositoryProvider implements Provider<Repository<PRChatRoom>> {
    private final AppComponent appComponent;

    ChatRoomRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRChatRoom> get() {
      return Preconditions.checkNotNull(
          appComponent.chatRoomRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FeedCommentRepositoryProvider implements Provider<Repository<PRFeedComment>> {
    private final AppComponent appComponent;

    FeedCommentRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRFeedComment> get() {
      return Preconditions.checkNotNull(
          appComponent.feedCommentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FeedRepositoryProvider implements Provider<Repository<PRFeed>> {
    private final AppComponent appComponent;

    FeedRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRFeed> get() {
      return Preconditions.checkNotNull(
          appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the history repository that both SplashViewModel and SplashActivity receive.
   */
  private static class Mmpi2HistoryRepositoryProvider implements Provider<Repository<PRMmpiHistory>> {
    private final AppComponent appComponent;

    Mmpi2HistoryRepositoryProvider(AppComponent appComponent) {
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
   * Backs the user repository that MainViewModel receives.
   */
  private static class UserRepositoryProvider implements Provider<Repository<PRUser>> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRUser> get() {
      return Preconditions.checkNotNull(
          appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MessageRepositoryProvider implements Provider<Repository<PRMessage>> {
    private final AppComponent appComponent;

    MessageRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRMessage> get() {
      return Preconditions.checkNotNull(
          appComponent.messageRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CounselingCenterRepositoryProvider
      implements Provider<Repository<PRCounselingCenter>> {
    private final AppComponent appComponent;

    CounselingCenterRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<PRCounselingCenter> get() {
      return Preconditions.checkNotNull(
          appComponent.counselingCenterRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CounselingCenterReviewRepositoryProvider
      implements Provider<Repository<PRCounselingCenterReview>> {
    private final AppComponent appComponent;

    CounselingCenterReviewRepositoryProvider(AppComponent appComponent) {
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
   * Last adapter. Its result is used only by selfTestResultRepository(), because no injector in
   * this component takes it.
   */
  private static class SelfTestResultRepositoryProvider implements Provider<Repository<PRSelfTestResult>> {
    private final AppComponent appComponent;

    SelfTestResultRepositoryProvider(AppComponent appComponent) {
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
