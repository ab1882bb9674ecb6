/*
 * Builds the dependency graph that fills the injected fields of the app's fragments, taking its
 * shared services from an ActivityComponent supplied through the Builder. A caller gets a Builder
 * from builder(), calls activityComponent(...), then build(). The constructor runs initialize
 * once, which creates every provider and every per-fragment MembersInjector up front and stores
 * them. Services such as the API, preferences, repositories, contexts and analytics come through
 * small bridge Provider classes that call the ActivityComponent on each get(). View models and
 * list adapters are wrapped in DoubleCheck, so each is built at most once per component. Each
 * inject(...) overload hands its fragment to the matching MembersInjector, which pulls values from
 * those shared providers.
 */
package com.torrimex.personalityrouter.android.di.components;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.di.modules.FragmentModule;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenterReview;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListAdapter;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListFragment;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListViewModel;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListAdapter;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListFragment;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListViewModel;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListAdapter;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListFragment;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListViewModel;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryFragment;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryViewModel;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityListAdapter;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerFragment;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerViewModel;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerFragment;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerViewModel;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedCommentAdapter;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedCommentAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailFragment;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailViewModel;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerFragment;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerViewModel;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderListAdapter;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageListAdapter;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.CounselingCenterListAdapter;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.CounselingCenterListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.CounselingCenterListFragment;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.CounselingCenterListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.CounselingCenterListViewModel;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.CounselingCenterListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListAdapter;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListFragment;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListViewModel;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListAdapter;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListFragment;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListViewModel;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.main.mypage.MyPageFragment;
import com.torrimex.personalityrouter.android.ui.main.mypage.MyPageFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.mypage.MyPageViewModel;
import com.torrimex.personalityrouter.android.ui.main.mypage.MyPageViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListAdapter;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListFragment;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListViewModel;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListAdapter;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListFragment;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListViewModel;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerFragment;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerViewModel;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListAdapter;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListFragment;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListViewModel;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListAdapter;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListFragment;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListViewModel;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultFragment;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultPagerAdapter;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultPagerAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultViewModel;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailFragment;
import com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailViewModel;
import com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListAdapter;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListFragment;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListViewModel;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListAdapter;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListFragment;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListViewModel;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultFragment;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultViewModel;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.signup.SignUpFragment;
import com.torrimex.personalityrouter.android.ui.signup.SignUpFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.signup.SignUpViewModel;
import com.torrimex.personalityrouter.android.ui.signup.SignUpViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.test.TestFragment;
import com.torrimex.personalityrouter.android.ui.test.TestFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.test.TestViewModel;
import com.torrimex.personalityrouter.android.ui.test.TestViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListAdapter;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListAdapter_Factory;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListFragment;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListFragment_MembersInjector;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListViewModel;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListViewModel_Factory;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The unchecked suppression covers the raw Provider casts in initialize, made for the image
 * picker, my-feed-list and my-comment-list injectors. Without it those three assignments would
 * raise unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Holds one injector per fragment type that has an inject overload, 25 in all. Each is assigned
   * exactly once in initialize, and the inject methods dereference it with no null check, so any
   * injector field added here must also be assigned there.
   */
  private MembersInjector<CounselingCenterListFragment> counselingCenterListFragmentMembersInjector;

  private MembersInjector<ImagePickerFragment> imagePickerFragmentMembersInjector;

  private MembersInjector<MyCommentListFragment> myCommentListFragmentMembersInjector;

  private MembersInjector<MyFeedListFragment> myFeedListFragmentMembersInjector;

  private MembersInjector<SelfTestResultFragment> selfTestResultFragmentMembersInjector;

  private MembersInjector<TestFragment> testFragmentMembersInjector;

  private MembersInjector<SignUpFragment> signUpFragmentMembersInjector;

  private MembersInjector<Mmpi2ResultDetailFragment> mmpi2ResultDetailFragmentMembersInjector;

  private MembersInjector<Mmpi2HistoryListFragment> mmpi2HistoryListFragmentMembersInjector;

  private MembersInjector<MessageComposerFragment> messageComposerFragmentMembersInjector;

  private MembersInjector<EnneagramViewerFragment> enneagramViewerFragmentMembersInjector;

  private MembersInjector<EnneagramSummaryFragment> enneagramSummaryFragmentMembersInjector;

  private MembersInjector<SelfTestListFragment> selfTestListFragmentMembersInjector;

  private MembersInjector<MessageListFragment> messageListFragmentMembersInjector;

  private MembersInjector<ChatRoomListFragment> chatRoomListFragmentMembersInjector;

  private MembersInjector<ChatListFragment> chatListFragmentMembersInjector;

  private MembersInjector<Mmpi2ResultFragment> mmpi2ResultFragmentMembersInjector;

  private MembersInjector<FeedListFragment> feedListFragmentMembersInjector;

  private MembersInjector<FriendListFragment> friendListFragmentMembersInjector;

  private MembersInjector<FeedComposerFragment> feedComposerFragmentMembersInjector;

  private MembersInjector<FeedDetailFragment> feedDetailFragmentMembersInjector;

  private MembersInjector<MyPageFragment> myPageFragmentMembersInjector;

  private MembersInjector<MyTipListFragment> myTipListFragmentMembersInjector;

  private MembersInjector<CounselingCenterReviewListFragment> counselingCenterReviewListFragmentMembersInjector;

  private MembersInjector<TestHistoryListFragment> testHistoryListFragmentMembersInjector;

  /**
   * These providers are built in initialize and passed to factories and injectors. The ones backed
   * by a bridge class call through to the ActivityComponent on every get(). The adapter ones are
   * DoubleCheck-wrapped, so each yields one instance for the life of this component.
   */
  private Provider<PRPreferences> preferencesProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<PRApi> prApiProvider;

  private Provider<Repository<PRChat>> chatRepositoryProvider;

  /**
   * Comes from activityComponent.appContext(). Every view model factory in initialize receives
   * this context except SelfTestListViewModel's, and the MMPI-2 pager adapter receives it too.
   */
  private Provider<Context> appContextProvider;

  private Provider<Repository<PRMessage>> messageRepositoryProvider;

  private Provider<Repository<PRUser>> userRepositoryProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<RefWatcher> refWatcherProvider;

  /**
   * Stored as a field because the same provider goes both to FeedDetailViewModel and to the
   * FeedDetailFragment injector. Its DoubleCheck wrapping is what gives the two of them one shared
   * adapter.
   */
  private Provider<FeedCommentAdapter> feedCommentAdapterProvider;

  private Provider<Repository<PRFeed>> feedRepositoryProvider;

  private Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider;

  private Provider<FriendListAdapter> friendListAdapterProvider;

  private Provider<FeedListAdapter> feedListAdapterProvider;

  private Provider<Repository<PRMmpiHistory>> mmpi2HistoryRepositoryProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * The MMPI-2 result pager adapter is the only consumer of this fragment manager and of
   * resourcesProvider.
   */
  private Provider<FragmentManager> defaultFragmentManagerProvider;

  private Provider<Mmpi2ResultPagerAdapter> mmpi2ResultPagerAdapterProvider;

  private Provider<ChatListAdapter> chatListAdapterProvider;

  private Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider;

  private Provider<ChatRoomListAdapter> chatRoomListAdapterProvider;

  private Provider<MessageListAdapter> messageListAdapterProvider;

  /**
   * Typed Provider<Context> like appContextProvider, but it reads
   * activityComponent.activityContext() instead, and only SelfTestListViewModel is given it.
   */
  private Provider<Context> activityContextProvider;

  private Provider<SelfTestListAdapter> selfTestListAdapterProvider;

  private Provider<PersonalityListAdapter> personalityListAdapterProvider;

  private Provider<Mmpi2HistoryListAdapter> mmpi2HistoryListAdapterProvider;

  private Provider<ImageFolderListAdapter> imageFolderListAdapterProvider;

  private Provider<ImageListAdapter> imageListAdapterProvider;

  private Provider<MyFeedListAdapter> myFeedListAdapterProvider;

  private Provider<MyCommentListAdapter> myCommentListAdapterProvider;

  private Provider<CounselingCenterListAdapter> counselingCenterListAdapterProvider;

  private Provider<Repository<PRCounselingCenter>> counselingCenterRepositoryProvider;

  private Provider<MyTipListAdapter> myTipListAdapterProvider;

  private Provider<CounselingCenterReviewListAdapter> counselingCenterReviewListAdapterProvider;

  private Provider<Repository<PRCounselingCenterReview>> counselingCenterReviewRepositoryProvider;

  private Provider<TestHistoryListAdapter> testHistoryListAdapterProvider;

  /**
   * This constructor is only reachable through Builder.build(), which has already checked
   * activityComponent. The assert runs only when JVM assertions are enabled. Without them, a null
   * builder would fail with a NullPointerException at the first builder.activityComponent read
   * inside initialize.
   */
  private DaggerFragmentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this method is the only way to obtain one. Chain
   * activityComponent(...) before build(), or build throws.
   */
  public static Builder builder() {  
     return new Builder();
  }

  /**
   * Wires the whole graph in a single pass. Order matters: each create call and each
   * DoubleCheck.provider call captures the provider references it is given at that moment. A field
   * must therefore be assigned above the first line that passes it. For example, moving the
   * refWatcherProvider assignment below myPageFragmentMembersInjector would hand that injector a
   * null provider. The bridge constructors only store builder.activityComponent, so no service is
   * fetched here.
   */
  private void initialize(final Builder builder) {  
    // Assigned first because nearly every view model factory below takes it. The same provider
    // object is reused everywhere rather than a new bridge being made per consumer.
    this.appContextProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_appContext(
            builder.activityComponent);
    // This bridge and the next five each wrap builder.activityComponent for one service that
    // MyPageViewModel needs. Later view models reuse the same provider objects.
    this.navigatorProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_navigator(builder.activityComponent);
    this.prApiProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_prApi(
            builder.activityComponent);
    this.preferencesProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_preferences(
            builder.activityComponent);
    this.messageRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_messageRepository(
            builder.activityComponent);
    this.chatRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_chatRepository(
            builder.activityComponent);
    this.userRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_userRepository(
            builder.activityComponent);
    this.firebaseAnalyticsProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_firebaseAnalytics(
            builder.activityComponent);
    // Kept as a local, not a field, so the view model is reachable only through the fragment
    // injector built from this provider. DoubleCheck makes the first get() run the factory and
    // every later get() return that same MyPageViewModel. The noOp members injector means no field
    // injection runs on the view model after construction.
    Provider<MyPageViewModel> myPageViewModelProvider =
        DoubleCheck.provider(
            MyPageViewModel_Factory.create(
                MembersInjectors.<MyPageViewModel>noOp(),
                appContextProvider,
                navigatorProvider,
                prApiProvider,
                preferencesProvider,
                messageRepositoryProvider,
                chatRepositoryProvider,
                userRepositoryProvider,
                firebaseAnalyticsProvider));
    // Every fragment injector in this component receives this RefWatcher provider. It is assigned
    // here, just before its first use by the MyPageFragment injector.
    this.refWatcherProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_refWatcher(
            builder.activityComponent);
    // MyPageFragment receives only its view model and the RefWatcher; unlike the list fragments
    // below, it gets no adapter provider.
    this.myPageFragmentMembersInjector =
        MyPageFragment_MembersInjector.create(myPageViewModelProvider, refWatcherProvider);
    // Wrapped in DoubleCheck so FeedDetailViewModel and FeedDetailFragment get one adapter
    // instance. Without the wrapper, each get() would run the factory again and the two would hold
    // different adapters.
    this.feedCommentAdapterProvider =
        DoubleCheck.provider(
            FeedCommentAdapter_Factory.create(MembersInjectors.<FeedCommentAdapter>noOp()));
    // The feed repository bridge is reused by the feed detail, feed composer, feed list,
    // my-feed-list and my-tip-list view models.
    this.feedRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_feedRepository(
            builder.activityComponent);
    // The comment repository is consumed by FeedDetailViewModel here and later by
    // MyCommentListViewModel.
    this.feedCommentRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_feedCommentRepository(
            builder.activityComponent);
    // Arguments are matched to the factory's create parameters by position. Because
    // appContextProvider and activityContextProvider share the type Provider<Context>, swapping
    // them anywhere in this method would still compile but would inject the other context.
    Provider<FeedDetailViewModel> feedDetailViewModelProvider =
        DoubleCheck.provider(
            FeedDetailViewModel_Factory.create(
                MembersInjectors.<FeedDetailViewModel>noOp(),
                appContextProvider,
                prApiProvider,
                navigatorProvider,
                feedCommentAdapterProvider,
                preferencesProvider,
                feedRepositoryProvider,
                feedCommentRepositoryProvider,
                firebaseAnalyticsProvider));
    // The fragment receives the same feedCommentAdapterProvider given to its view model, which is
    // how both reach the single DoubleCheck-held adapter.
    this.feedDetailFragmentMembersInjector =
        FeedDetailFragment_MembersInjector.create(
            feedDetailViewModelProvider, refWatcherProvider, feedCommentAdapterProvider);
    // The composer view model needs no adapter; it gets the feed repository and analytics
    // alongside the common services.
    Provider<FeedComposerViewModel> feedComposerViewModelProvider =
        DoubleCheck.provider(
            FeedComposerViewModel_Factory.create(
                MembersInjectors.<FeedComposerViewModel>noOp(),
                appContextProvider,
                prApiProvider,
                navigatorProvider,
                preferencesProvider,
                feedRepositoryProvider,
                firebaseAnalyticsProvider));
    // The injector takes only the view model and RefWatcher, so the composer fragment holds no
    // adapter.
    this.feedComposerFragmentMembersInjector =
        FeedComposerFragment_MembersInjector.create(feedComposerViewModelProvider, refWatcherProvider);
    // Follows the same shared-adapter pattern as the feed comment adapter: it is built once here
    // and handed to both FriendListViewModel and the FriendListFragment injector.
    this.friendListAdapterProvider =
        DoubleCheck.provider(FriendListAdapter_Factory.create(MembersInjectors.<FriendListAdapter>noOp()));
    // Reads users through userRepositoryProvider, the same bridge MyPageViewModel uses. The
    // argument order follows FriendListViewModel_Factory.create.
    Provider<FriendListViewModel> friendListViewModelProvider =
        DoubleCheck.provider(
            FriendListViewModel_Factory.create(
                MembersInjectors.<FriendListViewModel>noOp(),
                appContextProvider,
                friendListAdapterProvider,
                navigatorProvider,
                prApiProvider,
                preferencesProvider,
                userRepositoryProvider,
                firebaseAnalyticsProvider));
    // The third argument is the friend list adapter provider, shared with the view model above.
    this.friendListFragmentMembersInjector =
        FriendListFragment_MembersInjector.create(friendListViewModelProvider, refWatcherProvider, friendListAdapterProvider);
    // A single feed list adapter is built per component and shared between FeedListViewModel and
    // FeedListFragment.
    this.feedListAdapterProvider =
        DoubleCheck.provider(FeedListAdapter_Factory.create(MembersInjectors.<FeedListAdapter>noOp()));
    // Gets the feed repository plus analytics; the provider order here differs from the detail and
    // composer factories, so keep it aligned with FeedListViewModel_Factory.create.
    Provider<FeedListViewModel> feedListViewModelProvider =
        DoubleCheck.provider(
            FeedListViewModel_Factory.create(
                MembersInjectors.<FeedListViewModel>noOp(),
                appContextProvider,
                feedListAdapterProvider,
                prApiProvider,
                feedRepositoryProvider,
                preferencesProvider,
                navigatorProvider,
                firebaseAnalyticsProvider));
    // Passes the same feedListAdapterProvider that the view model received.
    this.feedListFragmentMembersInjector =
        FeedListFragment_MembersInjector.create(feedListViewModelProvider, refWatcherProvider, feedListAdapterProvider);
    // Only Mmpi2ResultViewModel consumes this bridge. The MMPI-2 history list view model further
    // down is given userRepositoryProvider instead.
    this.mmpi2HistoryRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_mmpi2HistoryRepository(
            builder.activityComponent);
    // Takes no analytics provider and no adapter. The pager adapter goes to the fragment only,
    // through the injector below.
    Provider<Mmpi2ResultViewModel> mmpi2ResultViewModelProvider =
        DoubleCheck.provider(
            Mmpi2ResultViewModel_Factory.create(
                MembersInjectors.<Mmpi2ResultViewModel>noOp(),
                appContextProvider,
                prApiProvider,
                navigatorProvider,
                preferencesProvider,
                userRepositoryProvider,
                mmpi2HistoryRepositoryProvider));
    // These two bridges are created just before the pager adapter, which is their only consumer.
    this.defaultFragmentManagerProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_defaultFragmentManager(
            builder.activityComponent);
    this.resourcesProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_resources(
            builder.activityComponent);
    // Built once per component from the default fragment manager, the app context and resources.
    // DoubleCheck keeps the same pager adapter across later injections of Mmpi2ResultFragment
    // through this component.
    this.mmpi2ResultPagerAdapterProvider =
        DoubleCheck.provider(
            Mmpi2ResultPagerAdapter_Factory.create(
                MembersInjectors.<Mmpi2ResultPagerAdapter>noOp(),
                defaultFragmentManagerProvider,
                appContextProvider,
                resourcesProvider));
    // The fragment receives the view model, the RefWatcher and the pager adapter; the view model
    // itself never sees the pager adapter.
    this.mmpi2ResultFragmentMembersInjector =
        Mmpi2ResultFragment_MembersInjector.create(mmpi2ResultViewModelProvider, refWatcherProvider, mmpi2ResultPagerAdapterProvider);
    // The chat list adapter is shared between ChatListViewModel and ChatListFragment.
    this.chatListAdapterProvider =
        DoubleCheck.provider(ChatListAdapter_Factory.create(MembersInjectors.<ChatListAdapter>noOp()));
    // The chat room repository is consumed by the chat list, chat room list and test history list
    // view models.
    this.chatRoomRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_chatRoomRepository(
            builder.activityComponent);
    // This is one of the few view models given two repositories, chats and chat rooms, alongside
    // analytics.
    Provider<ChatListViewModel> chatListViewModelProvider =
        DoubleCheck.provider(
            ChatListViewModel_Factory.create(
                MembersInjectors.<ChatListViewModel>noOp(),
                appContextProvider,
                chatListAdapterProvider,
                prApiProvider,
                navigatorProvider,
                preferencesProvider,
                chatRepositoryProvider,
                chatRoomRepositoryProvider,
                firebaseAnalyticsProvider));
    // ChatListFragment is the only fragment injector here that also receives preferencesProvider,
    // so the fragment and its view model read preferences through the same bridge.
    this.chatListFragmentMembersInjector =
        ChatListFragment_MembersInjector.create(
            chatListViewModelProvider,
            refWatcherProvider,
            chatListAdapterProvider,
            preferencesProvider);
    // One chat room list adapter per component is shared by the view model and the fragment.
    this.chatRoomListAdapterProvider =
        DoubleCheck.provider(ChatRoomListAdapter_Factory.create(MembersInjectors.<ChatRoomListAdapter>noOp()));
    // Takes no analytics provider, and here the adapter comes after the navigator, so the order
    // must match ChatRoomListViewModel_Factory.create.
    Provider<ChatRoomListViewModel> chatRoomListViewModelProvider =
        DoubleCheck.provider(
            ChatRoomListViewModel_Factory.create(
                MembersInjectors.<ChatRoomListViewModel>noOp(),
                appContextProvider,
                prApiProvider,
                navigatorProvider,
                chatRoomListAdapterProvider,
                preferencesProvider,
                chatRoomRepositoryProvider));
    // Passes the same chat room list adapter provider that the view model received.
    this.chatRoomListFragmentMembersInjector =
        ChatRoomListFragment_MembersInjector.create(chatRoomListViewModelProvider, refWatcherProvider, chatRoomListAdapterProvider);
    // One message list adapter per component is shared by MessageListViewModel and
    // MessageListFragment.
    this.messageListAdapterProvider =
        DoubleCheck.provider(MessageListAdapter_Factory.create(MembersInjectors.<MessageListAdapter>noOp()));
    // Reads messages through messageRepositoryProvider, the same bridge already passed to
    // MyPageViewModel.
    Provider<MessageListViewModel> messageListViewModelProvider =
        DoubleCheck.provider(
            MessageListViewModel_Factory.create(
                MembersInjectors.<MessageListViewModel>noOp(),
                appContextProvider,
                messageListAdapterProvider,
                prApiProvider,
                navigatorProvider,
                preferencesProvider,
                messageRepositoryProvider));
    // Uses the standard three-argument form: view model, RefWatcher and shared adapter.
    this.messageListFragmentMembersInjector =
        MessageListFragment_MembersInjector.create(messageListViewModelProvider, refWatcherProvider, messageListAdapterProvider);
    // This bridge is assigned just before its only consumer, SelfTestListViewModel.
    this.activityContextProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_activityContext(
            builder.activityComponent);
    // The self-test list adapter is shared between the view model and the fragment.
    this.selfTestListAdapterProvider =
        DoubleCheck.provider(SelfTestListAdapter_Factory.create(MembersInjectors.<SelfTestListAdapter>noOp()));
    // This is the only view model in the component built with activityContextProvider rather than
    // appContextProvider.
    Provider<SelfTestListViewModel> selfTestListViewModelProvider =
        DoubleCheck.provider(
            SelfTestListViewModel_Factory.create(
                MembersInjectors.<SelfTestListViewModel>noOp(),
                activityContextProvider,
                navigatorProvider,
                selfTestListAdapterProvider,
                preferencesProvider));
    // The fragment gets the same selfTestListAdapterProvider that its view model received.
    this.selfTestListFragmentMembersInjector =
        SelfTestListFragment_MembersInjector.create(
            selfTestListViewModelProvider, refWatcherProvider, selfTestListAdapterProvider);
    // The personality list adapter goes to EnneagramSummaryViewModel and to the
    // EnneagramSummaryFragment injector, giving both one instance.
    this.personalityListAdapterProvider =
        DoubleCheck.provider(
            PersonalityListAdapter_Factory.create(MembersInjectors.<PersonalityListAdapter>noOp()));
    // Here the adapter is the last argument, after preferences; the order must stay aligned with
    // EnneagramSummaryViewModel_Factory.create.
    Provider<EnneagramSummaryViewModel> enneagramSummaryViewModelProvider =
        DoubleCheck.provider(
            EnneagramSummaryViewModel_Factory.create(
                MembersInjectors.<EnneagramSummaryViewModel>noOp(),
                appContextProvider,
                navigatorProvider,
                preferencesProvider,
                personalityListAdapterProvider));
    // Passes the personality list adapter provider as the third argument, as the other list
    // fragments do.
    this.enneagramSummaryFragmentMembersInjector =
        EnneagramSummaryFragment_MembersInjector.create(enneagramSummaryViewModelProvider, refWatcherProvider, personalityListAdapterProvider);
    // Needs only the app context and the navigator, so it has no repository, API or analytics
    // dependency.
    Provider<EnneagramViewerViewModel> enneagramViewerViewModelProvider =
        DoubleCheck.provider(
            EnneagramViewerViewModel_Factory.create(
                MembersInjectors.<EnneagramViewerViewModel>noOp(),
                appContextProvider,
                navigatorProvider));
    // The viewer fragment takes only its view model and the RefWatcher.
    this.enneagramViewerFragmentMembersInjector =
        EnneagramViewerFragment_MembersInjector.create(enneagramViewerViewModelProvider, refWatcherProvider);
    // The composer gets preferences before the API here, unlike most factories above. Positional
    // order is what counts.
    Provider<MessageComposerViewModel> messageComposerViewModelProvider =
        DoubleCheck.provider(
            MessageComposerViewModel_Factory.create(
                MembersInjectors.<MessageComposerViewModel>noOp(),
                appContextProvider,
                preferencesProvider,
                prApiProvider,
                navigatorProvider,
                firebaseAnalyticsProvider));
    // The injector takes no adapter, matching the composer's lack of a list.
    this.messageComposerFragmentMembersInjector =
        MessageComposerFragment_MembersInjector.create(messageComposerViewModelProvider, refWatcherProvider);
    // The history list adapter is shared by Mmpi2HistoryListViewModel and its fragment.
    this.mmpi2HistoryListAdapterProvider =
        DoubleCheck.provider(
            Mmpi2HistoryListAdapter_Factory.create(MembersInjectors.<Mmpi2HistoryListAdapter>noOp()));
    // This view model receives userRepositoryProvider, not mmpi2HistoryRepositoryProvider.
    Provider<Mmpi2HistoryListViewModel> mmpi2HistoryListViewModelProvider =
        DoubleCheck.provider(
            Mmpi2HistoryListViewModel_Factory.create(
                MembersInjectors.<Mmpi2HistoryListViewModel>noOp(),
                appContextProvider,
                mmpi2HistoryListAdapterProvider,
                navigatorProvider,
                preferencesProvider,
                userRepositoryProvider));
    // Passes the history list adapter provider shared with the view model above.
    this.mmpi2HistoryListFragmentMembersInjector =
        Mmpi2HistoryListFragment_MembersInjector.create(mmpi2HistoryListViewModelProvider, refWatcherProvider, mmpi2HistoryListAdapterProvider);
    // Built from the app context alone, so it has no API, navigator or repository.
    Provider<Mmpi2ResultDetailViewModel> mmpi2ResultDetailViewModelProvider =
        DoubleCheck.provider(
            Mmpi2ResultDetailViewModel_Factory.create(
                MembersInjectors.<Mmpi2ResultDetailViewModel>noOp(), appContextProvider));
    // The detail fragment takes only the view model and the RefWatcher.
    this.mmpi2ResultDetailFragmentMembersInjector =
        Mmpi2ResultDetailFragment_MembersInjector.create(mmpi2ResultDetailViewModelProvider, refWatcherProvider);
    // Takes the user repository, preferences and analytics together with the API and navigator.
    Provider<SignUpViewModel> signUpViewModelProvider =
        DoubleCheck.provider(
            SignUpViewModel_Factory.create(
                MembersInjectors.<SignUpViewModel>noOp(),
                appContextProvider,
                prApiProvider,
                userRepositoryProvider,
                preferencesProvider,
                navigatorProvider,
                firebaseAnalyticsProvider));
    // The injector takes no adapter provider.
    this.signUpFragmentMembersInjector =
        SignUpFragment_MembersInjector.create(signUpViewModelProvider, refWatcherProvider);
    // The argument order is context, navigator, API, preferences, user repository, analytics,
    // matching TestViewModel_Factory.create.
    Provider<TestViewModel> testViewModelProvider =
        DoubleCheck.provider(
            TestViewModel_Factory.create(
                MembersInjectors.<TestViewModel>noOp(),
                appContextProvider,
                navigatorProvider,
                prApiProvider,
                preferencesProvider,
                userRepositoryProvider,
                firebaseAnalyticsProvider));
    // This two-argument injector gives TestFragment only its view model and the RefWatcher.
    this.testFragmentMembersInjector =
        TestFragment_MembersInjector.create(testViewModelProvider, refWatcherProvider);
    // Like the MMPI-2 detail view model, this one is built from the app context alone.
    Provider<SelfTestResultViewModel> selfTestResultViewModelProvider =
        DoubleCheck.provider(
            SelfTestResultViewModel_Factory.create(
                MembersInjectors.<SelfTestResultViewModel>noOp(), appContextProvider));
    // The fragment receives just the view model and the RefWatcher.
    this.selfTestResultFragmentMembersInjector =
        SelfTestResultFragment_MembersInjector.create(selfTestResultViewModelProvider, refWatcherProvider);
    // The image picker uses two adapters, folders and images. Each is DoubleCheck-wrapped and
    // passed to both the view model and the fragment injector.
    this.imageFolderListAdapterProvider =
        DoubleCheck.provider(
            ImageFolderListAdapter_Factory.create(MembersInjectors.<ImageFolderListAdapter>noOp()));
    // The second adapter follows the same once-per-component rule as the folder adapter.
    this.imageListAdapterProvider =
        DoubleCheck.provider(ImageListAdapter_Factory.create(MembersInjectors.<ImageListAdapter>noOp()));
    // Takes only the context and the two picker adapters, with no API, navigator or preferences.
    Provider<ImagePickerViewModel> imagePickerViewModelProvider =
        DoubleCheck.provider(
            ImagePickerViewModel_Factory.create(
                MembersInjectors.<ImagePickerViewModel>noOp(),
                appContextProvider,
                imageFolderListAdapterProvider,
                imageListAdapterProvider));
    // The fragment takes the provider typed as its Mvvm.ViewModel interface
    this.imagePickerFragmentMembersInjector =
        ImagePickerFragment_MembersInjector.create(
            (Provider) imagePickerViewModelProvider,
            refWatcherProvider,
            imageFolderListAdapterProvider,
            imageListAdapterProvider);
    // One my-feed-list adapter per component is shared between the view model and the fragment.
    this.myFeedListAdapterProvider =
        DoubleCheck.provider(MyFeedListAdapter_Factory.create(MembersInjectors.<MyFeedListAdapter>noOp()));
    // Shares feedRepositoryProvider with the feed list and feed composer view models, so they read
    // feeds through the same bridge.
    Provider<MyFeedListViewModel> myFeedListViewModelProvider =
        DoubleCheck.provider(
            MyFeedListViewModel_Factory.create(
                MembersInjectors.<MyFeedListViewModel>noOp(),
                appContextProvider,
                myFeedListAdapterProvider,
                prApiProvider,
                feedRepositoryProvider,
                preferencesProvider,
                navigatorProvider));
    // The raw cast is the same one used for the image picker injector. It lets this typed provider
    // pass as whatever Provider type MyFeedListFragment_MembersInjector.create declares, with the
    // class-level suppression absorbing the warning.
    this.myFeedListFragmentMembersInjector =
        MyFeedListFragment_MembersInjector.create(
            (Provider) myFeedListViewModelProvider, refWatcherProvider, myFeedListAdapterProvider);
    // The my-comment-list adapter is shared by its view model and its fragment.
    this.myCommentListAdapterProvider =
        DoubleCheck.provider(
            MyCommentListAdapter_Factory.create(MembersInjectors.<MyCommentListAdapter>noOp()));
    // Reads comments through feedCommentRepositoryProvider, the bridge FeedDetailViewModel also
    // uses.
    Provider<MyCommentListViewModel> myCommentListViewModelProvider =
        DoubleCheck.provider(
            MyCommentListViewModel_Factory.create(
                MembersInjectors.<MyCommentListViewModel>noOp(),
                appContextProvider,
                myCommentListAdapterProvider,
                prApiProvider,
                feedCommentRepositoryProvider,
                preferencesProvider,
                navigatorProvider));
    // This is the third raw Provider cast in this method, with the same purpose as the two before
    // it.
    this.myCommentListFragmentMembersInjector =
        MyCommentListFragment_MembersInjector.create(
            (Provider) myCommentListViewModelProvider,
            refWatcherProvider,
            myCommentListAdapterProvider);
    // The counseling center list adapter is shared between the view model and the fragment.
    this.counselingCenterListAdapterProvider =
        DoubleCheck.provider(
            CounselingCenterListAdapter_Factory.create(MembersInjectors.<CounselingCenterListAdapter>noOp()));
    // The only consumer of the counseling center repository bridge is the view model built next.
    this.counselingCenterRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_counselingCenterRepository(
            builder.activityComponent);
    // Takes no navigator and no analytics provider.
    Provider<CounselingCenterListViewModel> counselingCenterListViewModelProvider =
        DoubleCheck.provider(
            CounselingCenterListViewModel_Factory.create(
                MembersInjectors.<CounselingCenterListViewModel>noOp(),
                appContextProvider,
                counselingCenterListAdapterProvider,
                prApiProvider,
                counselingCenterRepositoryProvider,
                preferencesProvider));
    // The fragment receives the same counselingCenterListAdapterProvider as its view model.
    this.counselingCenterListFragmentMembersInjector =
        CounselingCenterListFragment_MembersInjector.create(counselingCenterListViewModelProvider, refWatcherProvider, counselingCenterListAdapterProvider);
    // The my-tip-list adapter is shared by MyTipListViewModel and its fragment.
    this.myTipListAdapterProvider =
        DoubleCheck.provider(MyTipListAdapter_Factory.create(MembersInjectors.<MyTipListAdapter>noOp()));
    // Draws on feedRepositoryProvider, not a separate tip repository, with the same argument order
    // as MyFeedListViewModel.
    Provider<MyTipListViewModel> myTipListViewModelProvider =
        DoubleCheck.provider(
            MyTipListViewModel_Factory.create(
                MembersInjectors.<MyTipListViewModel>noOp(),
                appContextProvider,
                myTipListAdapterProvider,
                prApiProvider,
                feedRepositoryProvider,
                preferencesProvider,
                navigatorProvider));
    // Unlike the two my-list injectors above, this one needs no raw cast; the typed provider is
    // passed directly.
    this.myTipListFragmentMembersInjector =
        MyTipListFragment_MembersInjector.create(myTipListViewModelProvider, refWatcherProvider, myTipListAdapterProvider);
    // The review list adapter is shared by the review list view model and its fragment.
    this.counselingCenterReviewListAdapterProvider =
        DoubleCheck.provider(
            CounselingCenterReviewListAdapter_Factory.create(MembersInjectors.<CounselingCenterReviewListAdapter>noOp()));
    // The review repository bridge is consumed only by CounselingCenterReviewListViewModel.
    this.counselingCenterReviewRepositoryProvider =
        new com_torrimex_personalityrouter_android_di_components_ActivityComponent_counselingCenterReviewRepository(
            builder.activityComponent);
    // Here the adapter sits between the navigator and preferences; keep this order in step with
    // CounselingCenterReviewListViewModel_Factory.create.
    Provider<CounselingCenterReviewListViewModel> counselingCenterReviewListViewModelProvider =
        DoubleCheck.provider(
            CounselingCenterReviewListViewModel_Factory.create(
                MembersInjectors.<CounselingCenterReviewListViewModel>noOp(),
                appContextProvider,
                prApiProvider,
                navigatorProvider,
                counselingCenterReviewListAdapterProvider,
                preferencesProvider,
                counselingCenterReviewRepositoryProvider));
    // Passes the review list adapter provider shared with the view model.
    this.counselingCenterReviewListFragmentMembersInjector =
        CounselingCenterReviewListFragment_MembersInjector.create(counselingCenterReviewListViewModelProvider, refWatcherProvider, counselingCenterReviewListAdapterProvider);
    // Last adapter in the graph; it is shared between TestHistoryListViewModel and its fragment.
    this.testHistoryListAdapterProvider =
        DoubleCheck.provider(
            TestHistoryListAdapter_Factory.create(MembersInjectors.<TestHistoryListAdapter>noOp()));
    // This view model receives chatRoomRepositoryProvider as its repository, the same bridge used
    // by the two chat view models.
    Provider<TestHistoryListViewModel> testHistoryListViewModelProvider =
        DoubleCheck.provider(
            TestHistoryListViewModel_Factory.create(
                MembersInjectors.<TestHistoryListViewModel>noOp(),
                appContextProvider,
                prApiProvider,
                navigatorProvider,
                testHistoryListAdapterProvider,
                preferencesProvider,
                chatRoomRepositoryProvider));
    // This is the final assignment. Once it runs, all 25 injector fields are set and every inject
    // overload can be called.
    this.testHistoryListFragmentMembersInjector =
        TestHistoryListFragment_MembersInjector.create(testHistoryListViewModelProvider, refWatcherProvider, testHistoryListAdapterProvider);
  }

  /**
   * Fills the fragment's injected fields from the providers wired in initialize. Because the view
   * model and adapter providers are DoubleCheck-wrapped, a second CounselingCenterListFragment
   * injected through the same component gets the same view model and adapter objects as the first.
   */
  @Override
  public void inject(CounselingCenterListFragment counselingCenterListFragment) {  
    counselingCenterListFragmentMembersInjector.injectMembers(counselingCenterListFragment);
  }

  /**
   * Delegates to the injector built from the raw-cast view model provider together with both
   * picker adapters.
   */
  @Override
  public void inject(ImagePickerFragment imagePickerFragment) {  
    imagePickerFragmentMembersInjector.injectMembers(imagePickerFragment);
  }

  /**
   * The injector behind this call was created with a raw Provider cast, but it still yields the
   * one DoubleCheck-held MyCommentListViewModel.
   */
  @Override
  public void inject(MyCommentListFragment myCommentListFragment) {  
    myCommentListFragmentMembersInjector.injectMembers(myCommentListFragment);
  }

  /**
   * Like the comment list, this delegates to an injector built from a raw-cast provider.
   */
  @Override
  public void inject(MyFeedListFragment myFeedListFragment) {  
    myFeedListFragmentMembersInjector.injectMembers(myFeedListFragment);
  }

  /**
   * The fragment receives its view model and the RefWatcher; no adapter is injected.
   */
  @Override
  public void inject(SelfTestResultFragment selfTestResultFragment) {  
    selfTestResultFragmentMembersInjector.injectMembers(selfTestResultFragment);
  }

  /**
   * TestFragment's view model is shared across every TestFragment injected through this component.
   */
  @Override
  public void inject(TestFragment testFragment) {  
    testFragmentMembersInjector.injectMembers(testFragment);
  }

  /**
   * Fills the SignUpFragment fields from the sign-up view model provider and the RefWatcher.
   */
  @Override
  public void inject(SignUpFragment signUpFragment) {  
    signUpFragmentMembersInjector.injectMembers(signUpFragment);
  }

  /**
   * The detail fragment's view model depends on the app context alone.
   */
  @Override
  public void inject(Mmpi2ResultDetailFragment mmpi2ResultDetailFragment) {  
    mmpi2ResultDetailFragmentMembersInjector.injectMembers(mmpi2ResultDetailFragment);
  }

  /**
   * Injects the history list fragment with the view model and the adapter it shares with that view
   * model.
   */
  @Override
  public void inject(Mmpi2HistoryListFragment mmpi2HistoryListFragment) {  
    mmpi2HistoryListFragmentMembersInjector.injectMembers(mmpi2HistoryListFragment);
  }

  /**
   * Supplies the composer fragment with its view model and the RefWatcher.
   */
  @Override
  public void inject(MessageComposerFragment messageComposerFragment) {  
    messageComposerFragmentMembersInjector.injectMembers(messageComposerFragment);
  }

  /**
   * Fills the viewer fragment from a view model that depends only on context and navigator.
   */
  @Override
  public void inject(EnneagramViewerFragment enneagramViewerFragment) {  
    enneagramViewerFragmentMembersInjector.injectMembers(enneagramViewerFragment);
  }

  /**
   * The injected personality list adapter is the same instance the summary view model holds.
   */
  @Override
  public void inject(EnneagramSummaryFragment enneagramSummaryFragment) {  
    enneagramSummaryFragmentMembersInjector.injectMembers(enneagramSummaryFragment);
  }

  /**
   * The self-test list view model injected here is the one built with the activity context.
   */
  @Override
  public void inject(SelfTestListFragment selfTestListFragment) {  
    selfTestListFragmentMembersInjector.injectMembers(selfTestListFragment);
  }

  /**
   * The message list fragment and its view model end up sharing one MessageListAdapter.
   */
  @Override
  public void inject(MessageListFragment messageListFragment) {  
    messageListFragmentMembersInjector.injectMembers(messageListFragment);
  }

  /**
   * Injects the chat room list fragment with its view model, the RefWatcher and the shared
   * adapter.
   */
  @Override
  public void inject(ChatRoomListFragment chatRoomListFragment) {  
    chatRoomListFragmentMembersInjector.injectMembers(chatRoomListFragment);
  }

  /**
   * This is the one inject path that also sets preferences on the fragment itself.
   */
  @Override
  public void inject(ChatListFragment chatListFragment) {  
    chatListFragmentMembersInjector.injectMembers(chatListFragment);
  }

  /**
   * Sets both the view model and the pager adapter on the result fragment.
   */
  @Override
  public void inject(Mmpi2ResultFragment mmpi2ResultFragment) {  
    mmpi2ResultFragmentMembersInjector.injectMembers(mmpi2ResultFragment);
  }

  /**
   * The feed list fragment receives the adapter its view model also holds.
   */
  @Override
  public void inject(FeedListFragment feedListFragment) {  
    feedListFragmentMembersInjector.injectMembers(feedListFragment);
  }

  /**
   * Injects the friend list fragment with the shared FriendListAdapter and its view model.
   */
  @Override
  public void inject(FriendListFragment friendListFragment) {  
    friendListFragmentMembersInjector.injectMembers(friendListFragment);
  }

  /**
   * Gives the composer fragment its view model and the RefWatcher only.
   */
  @Override
  public void inject(FeedComposerFragment feedComposerFragment) {  
    feedComposerFragmentMembersInjector.injectMembers(feedComposerFragment);
  }

  /**
   * The fragment receives the comment adapter shared with FeedDetailViewModel.
   */
  @Override
  public void inject(FeedDetailFragment feedDetailFragment) {  
    feedDetailFragmentMembersInjector.injectMembers(feedDetailFragment);
  }

  /**
   * Supplies MyPageFragment with its view model and the RefWatcher.
   */
  @Override
  public void inject(MyPageFragment myPageFragment) {  
    myPageFragmentMembersInjector.injectMembers(myPageFragment);
  }

  /**
   * Injects the tip list fragment with the adapter shared with its view model.
   */
  @Override
  public void inject(MyTipListFragment myTipListFragment) {  
    myTipListFragmentMembersInjector.injectMembers(myTipListFragment);
  }

  /**
   * Injects the review list fragment with the adapter its view model also holds.
   */
  @Override
  public void inject(CounselingCenterReviewListFragment counselingCenterReviewListFragment) {  
    counselingCenterReviewListFragmentMembersInjector.injectMembers(counselingCenterReviewListFragment);
  }

  /**
   * The test history fragment receives the adapter shared with its chat-room-backed view model.
   */
  @Override
  public void inject(TestHistoryListFragment testHistoryListFragment) {  
    testHistoryListFragmentMembersInjector.injectMembers(testHistoryListFragment);
  }

  /**
   * Collects the single required input, an ActivityComponent. Each build() call makes a new
   * component with fresh DoubleCheck providers, so view models are not shared across components.
   */
  public static final class Builder {
    /**
     * Stays null until activityComponent(...) is called, and build() checks it.
     */
    private ActivityComponent activityComponent;
  
    /**
     * The constructor is private so that instances come only from
     * DaggerFragmentComponent.builder().
     */
    private Builder() {  
    }
  
    /**
     * Fails with an IllegalStateException naming ActivityComponent when activityComponent(...) was
     * never called. Otherwise it constructs the component, which runs initialize immediately.
     */
    public FragmentComponent build() {  
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  
    /**
     * The module argument is null-checked and then discarded; nothing in initialize reads it.
     * Calling this has no effect on the graph beyond throwing a NullPointerException for null.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  
    /**
     * Rejects null at once with a NullPointerException, so the check in build() only catches the
     * case where this method was never called. Calling it twice keeps the last component.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {  
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Bridges activityComponent.appContext() into a Provider. It stores the component, not a value,
   * so every get() calls the component again, and any caching is up to the ActivityComponent. A
   * null return throws a NullPointerException carrying the message below instead of passing null
   * into a factory.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_appContext implements Provider<Context> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_appContext(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Context get() {  
      return Preconditions.checkNotNull(activityComponent.appContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the navigator. It calls the component on every get(), and a null return fails the same
   * way as in the app context bridge.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_navigator implements Provider<Navigator> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_navigator(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Navigator get() {  
      return Preconditions.checkNotNull(activityComponent.navigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the API object, which nearly every view model factory here consumes.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_prApi implements Provider<PRApi> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_prApi(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public PRApi get() {  
      return Preconditions.checkNotNull(activityComponent.prApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges preferences. ChatListFragment's injector and most view models both call through this
   * one provider.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_preferences implements Provider<PRPreferences> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_preferences(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public PRPreferences get() {  
      return Preconditions.checkNotNull(activityComponent.preferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the message repository used by the MyPage and MessageList view models.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_messageRepository implements Provider<Repository<PRMessage>> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_messageRepository(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Repository<PRMessage> get() {  
      return Preconditions.checkNotNull(activityComponent.messageRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the chat repository, which feeds MyPageViewModel and ChatListViewModel.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_chatRepository implements Provider<Repository<PRChat>> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_chatRepository(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Repository<PRChat> get() {  
      return Preconditions.checkNotNull(activityComponent.chatRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the user repository shared by the sign-up, test, friend list and several other view
   * models.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_userRepository implements Provider<Repository<PRUser>> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_userRepository(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Repository<PRUser> get() {  
      return Preconditions.checkNotNull(activityComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges analytics, whose get() calls activityComponent.firebaseAnalytics() each time.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_firebaseAnalytics implements Provider<FirebaseAnalytics> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_firebaseAnalytics(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public FirebaseAnalytics get() {  
      return Preconditions.checkNotNull(activityComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the RefWatcher that every fragment injector receives.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_refWatcher implements Provider<RefWatcher> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_refWatcher(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public RefWatcher get() {  
      return Preconditions.checkNotNull(activityComponent.refWatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the feed repository used by five view models in initialize.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_feedRepository implements Provider<Repository<PRFeed>> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_feedRepository(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Repository<PRFeed> get() {  
      return Preconditions.checkNotNull(activityComponent.feedRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the feed comment repository, which the feed detail and my-comment-list view models
   * read.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_feedCommentRepository implements Provider<Repository<PRFeedComment>> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_feedCommentRepository(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Repository<PRFeedComment> get() {  
      return Preconditions.checkNotNull(activityComponent.feedCommentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the MMPI history repository, which is read only by Mmpi2ResultViewModel.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_mmpi2HistoryRepository implements Provider<Repository<PRMmpiHistory>> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_mmpi2HistoryRepository(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Repository<PRMmpiHistory> get() {  
      return Preconditions.checkNotNull(activityComponent.mmpi2HistoryRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the default fragment manager handed to the MMPI-2 pager adapter.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_defaultFragmentManager implements Provider<FragmentManager> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_defaultFragmentManager(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public FragmentManager get() {  
      return Preconditions.checkNotNull(activityComponent.defaultFragmentManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges resources, whose only consumer is the pager adapter.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_resources implements Provider<Resources> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_resources(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Resources get() {  
      return Preconditions.checkNotNull(activityComponent.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the chat room repository shared by the chat list, chat room list and test history list
   * view models.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_chatRoomRepository implements Provider<Repository<PRChatRoom>> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_chatRoomRepository(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Repository<PRChatRoom> get() {  
      return Preconditions.checkNotNull(activityComponent.chatRoomRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Has the same Provider<Context> type as the app context bridge but calls activityContext().
   * Confusing the two compiles without error.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_activityContext implements Provider<Context> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_activityContext(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Context get() {  
      return Preconditions.checkNotNull(activityComponent.activityContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the counseling center repository, used only by the counseling center list view model.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_counselingCenterRepository implements Provider<Repository<PRCounselingCenter>> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_counselingCenterRepository(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Repository<PRCounselingCenter> get() {  
      return Preconditions.checkNotNull(activityComponent.counselingCenterRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the review repository. Like the other bridges, it re-reads the component on every
   * get() and throws on a null result.
   */
  private static class com_torrimex_personalityrouter_android_di_components_ActivityComponent_counselingCenterReviewRepository implements Provider<Repository<PRCounselingCenterReview>> {
    private final ActivityComponent activityComponent;
  
    com_torrimex_personalityrouter_android_di_components_ActivityComponent_counselingCenterReviewRepository(ActivityComponent activityComponent) {  
      this.activityComponent = activityComponent;
    }
  
    @Override
    public Repository<PRCounselingCenterReview> get() {  
      return Preconditions.checkNotNull(activityComponent.counselingCenterReviewRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
