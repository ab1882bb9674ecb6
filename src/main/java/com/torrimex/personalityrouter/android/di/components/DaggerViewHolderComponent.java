/*
 * Builds a graph of providers that pulls shared services such as contexts, repositories, the
 * navigator, preferences, the API client and analytics from an ActivityComponent, then hands view
 * models to view holders through their member injectors. A caller gets an instance through
 * builder(), must set an ActivityComponent, and calls build(). The constructor runs initialize(),
 * which fills every field in dependency order. Each inject(...) overload then delegates to the
 * matching MembersInjector. Most view-model providers are wrapped in DoubleCheck, so all holders
 * injected by one component instance share a single view model of each kind.
 */
package com.torrimex.personalityrouter.android.di.components;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.NoOpViewModel;
import com.torrimex.personalityrouter.android.base.NoOpViewModel_Factory;
import com.torrimex.personalityrouter.android.base.viewholder.EmptyViewHolder;
import com.torrimex.personalityrouter.android.base.viewholder.EmptyViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.base.viewholder.FailedViewHolder;
import com.torrimex.personalityrouter.android.base.viewholder.FailedViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.base.viewholder.LoadingViewHolder;
import com.torrimex.personalityrouter.android.base.viewholder.LoadingViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.di.modules.ViewHolderModule;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatItemAnotherViewHolder;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatItemAnotherViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatItemMineViewHolder;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatItemMineViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatViewModel;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom.ChatRoomViewHolder;
import com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom.ChatRoomViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom.ChatRoomViewModel;
import com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom.ChatRoomViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewViewHolder;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewViewModel;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityMvvm;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityViewHolder;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityViewModel;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentHeaderViewHolder;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentHeaderViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentItemViewHolder;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentItemViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentViewModel;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderMvvm;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderViewHolder;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderViewModel;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageMvvm;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageViewHolder;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageViewModel;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter.CounselingCenterMvvm;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter.CounselingCenterViewHolder;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter.CounselingCenterViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter.CounselingCenterViewModel;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter.CounselingCenterViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedMvvm;
import com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedViewHolder;
import com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedViewModel;
import com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendViewHolder;
import com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendViewModel;
import com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip.MyTipViewHolder;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip.MyTipViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip.MyTipViewModel;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip.MyTipViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestMvvm;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestViewHolder;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestViewModel;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.messagelist.message.MessageViewHolder;
import com.torrimex.personalityrouter.android.ui.messagelist.message.MessageViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.messagelist.message.MessageViewModel;
import com.torrimex.personalityrouter.android.ui.messagelist.message.MessageViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.mmpi2history.history.Mmpi2HistoryViewHolder;
import com.torrimex.personalityrouter.android.ui.mmpi2history.history.Mmpi2HistoryViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.mmpi2history.history.Mmpi2HistoryViewModel;
import com.torrimex.personalityrouter.android.ui.mmpi2history.history.Mmpi2HistoryViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.mycommentlist.comment.MyCommentMvvm;
import com.torrimex.personalityrouter.android.ui.mycommentlist.comment.MyCommentViewHolder;
import com.torrimex.personalityrouter.android.ui.mycommentlist.comment.MyCommentViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.mycommentlist.comment.MyCommentViewModel;
import com.torrimex.personalityrouter.android.ui.mycommentlist.comment.MyCommentViewModel_Factory;
import com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory.TestHistoryViewHolder;
import com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory.TestHistoryViewHolder_MembersInjector;
import com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory.TestHistoryViewModel;
import com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory.TestHistoryViewModel_Factory;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ViewHolderComponent with one inject overload per holder type. Instances come only
 * from Builder.build(), because the constructor is private. The memoized view models live in this
 * object's fields, so two components built from the same ActivityComponent still create separate
 * view-model instances.
 */
public final class DaggerViewHolderComponent implements ViewHolderComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the factory. EmptyViewHolder,
   * LoadingViewHolder and FailedViewHolder all read from this one provider.
   */
  private Provider<NoOpViewModel> noOpViewModelProvider;

  private MembersInjector<EmptyViewHolder> emptyViewHolderMembersInjector;

  private MembersInjector<LoadingViewHolder> loadingViewHolderMembersInjector;

  private MembersInjector<FailedViewHolder> failedViewHolderMembersInjector;

  /**
   * Resolves the application context. activityContextProvider further down resolves the activity
   * context, and only SelfTestViewModel is given that one.
   */
  private Provider<Context> appContextProvider;

  /**
   * Shared by the feed, my-tip and my-comment view models. Because it is not memoized here, each
   * get() calls the ActivityComponent again.
   */
  private Provider<Repository<PRFeed>> feedRepositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<FeedViewModel> feedViewModelProvider;

  /**
   * The same object as feedViewModelProvider, typed as the FeedMvvm.ViewModel interface, so the
   * holder receives the memoized FeedViewModel instance.
   */
  private Provider<FeedMvvm.ViewModel> bindFeedViewModelProvider;

  private MembersInjector<FeedViewHolder> feedViewHolderMembersInjector;

  private Provider<PRApi> prApiProvider;

  private Provider<PRPreferences> preferencesProvider;

  private Provider<Repository<PRChat>> chatRepositoryProvider;

  private Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider;

  private Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider;

  /**
   * Passed to the feed-comment, message, self-test, counseling-center and my-comment view models,
   * and not to the others.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<FeedCommentViewModel> feedCommentViewModelProvider;

  private Provider<FeedCommentMvvm.ViewModel> bindFeedCommentViewModelProvider;

  private MembersInjector<FeedCommentItemViewHolder> feedCommentItemViewHolderMembersInjector;

  private MembersInjector<FeedCommentHeaderViewHolder> feedCommentHeaderViewHolderMembersInjector;

  private Provider<FriendViewModel> friendViewModelProvider;

  private MembersInjector<FriendViewHolder> friendViewHolderMembersInjector;

  private Provider<ChatViewModel> chatViewModelProvider;

  private MembersInjector<ChatItemMineViewHolder> chatItemMineViewHolderMembersInjector;

  private MembersInjector<ChatItemAnotherViewHolder> chatItemAnotherViewHolderMembersInjector;

  private Provider<ChatRoomViewModel> chatRoomViewModelProvider;

  private MembersInjector<ChatRoomViewHolder> chatRoomViewHolderMembersInjector;

  private Provider<Repository<PRMessage>> messageRepositoryProvider;

  private Provider<MessageViewModel> messageViewModelProvider;

  private MembersInjector<MessageViewHolder> messageViewHolderMembersInjector;

  private Provider<Mmpi2HistoryViewModel> mmpi2HistoryViewModelProvider;

  private MembersInjector<Mmpi2HistoryViewHolder> mmpi2HistoryViewHolderMembersInjector;

  private Provider<Context> activityContextProvider;

  private Provider<SelfTestViewModel> selfTestViewModelProvider;

  private Provider<SelfTestMvvm.ViewModel> bindSelfTestViewModelProvider;

  private MembersInjector<SelfTestViewHolder> selfTestViewHolderMembersInjector;

  private Provider<PersonalityViewModel> personalityViewModelProvider;

  private Provider<PersonalityMvvm.ViewModel> bindPersonalityViewModelProvider;

  private MembersInjector<PersonalityViewHolder> personalityViewHolderMembersInjector;

  private Provider<ImageFolderViewModel> imageFolderViewModelProvider;

  private Provider<ImageFolderMvvm.ViewModel> bindImageFolderViewModelProvider;

  private MembersInjector<ImageFolderViewHolder> imageFolderViewHolderMembersInjector;

  private Provider<ImageViewModel> imageViewModelProvider;

  private Provider<ImageMvvm.ViewModel> bindImageViewModelProvider;

  private MembersInjector<ImageViewHolder> imageViewHolderMembersInjector;

  private Provider<Repository<PRCounselingCenter>> counselingCenterRepositoryProvider;

  private Provider<CounselingCenterViewModel> counselingCenterViewModelProvider;

  private Provider<CounselingCenterMvvm.ViewModel> bindCounselingCenterViewModelProvider;

  private MembersInjector<CounselingCenterViewHolder> counselingCenterViewHolderMembersInjector;

  private Provider<CounselingCenterReviewViewModel> counselingCenterReviewViewModelProvider;

  private MembersInjector<CounselingCenterReviewViewHolder>
      counselingCenterReviewViewHolderMembersInjector;

  private Provider<MyTipViewModel> myTipViewModelProvider;

  private MembersInjector<MyTipViewHolder> myTipViewHolderMembersInjector;

  private Provider<MyCommentViewModel> myCommentViewModelProvider;

  private Provider<MyCommentMvvm.ViewModel> bindMyCommentViewModelProvider;

  private MembersInjector<MyCommentViewHolder> myCommentViewHolderMembersInjector;

  private Provider<TestHistoryViewModel> testHistoryViewModelProvider;

  private MembersInjector<TestHistoryViewHolder> testHistoryViewHolderMembersInjector;

  /**
   * Only Builder.build() calls this, and it has already rejected a missing ActivityComponent. The
   * assert runs only when the JVM has assertions enabled. Calling initialize here guarantees that
   * every injector field is set before any inject method can run.
   */
  private DaggerViewHolderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with no ActivityComponent set, so build() fails until
   * activityComponent(...) has been called on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of statements matters. Each factory or injector receives the current value of
   * earlier fields as arguments, and fields start as null, so moving a line above the provider it
   * depends on would pass null into that factory. The unchecked suppression covers the raw
   * (Provider) casts that expose concrete view models under their Mvvm interfaces.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view model needs no member injection, so it gets the no-op injector. Without
    // DoubleCheck, each holder injection can receive its own NoOpViewModel.
    this.noOpViewModelProvider = NoOpViewModel_Factory.create(MembersInjectors.<NoOpViewModel>noOp());

    // This provider is shared with the loading and failed injectors below, so the three
    // placeholder holders are wired identically.
    this.emptyViewHolderMembersInjector =
        EmptyViewHolder_MembersInjector.create(noOpViewModelProvider);
    this.loadingViewHolderMembersInjector =
        LoadingViewHolder_MembersInjector.create(noOpViewModelProvider);
    this.failedViewHolderMembersInjector =
        FailedViewHolder_MembersInjector.create(noOpViewModelProvider);
    // Each wrapper keeps a reference to the ActivityComponent and calls it only when get() runs.
    // So building this component does not touch the activity graph, and a null from the activity
    // graph surfaces only at injection time as a NullPointerException.
    this.appContextProvider = new AppContextProvider(builder.activityComponent);
    this.feedRepositoryProvider = new FeedRepositoryProvider(builder.activityComponent);
    this.navigatorProvider = new NavigatorProvider(builder.activityComponent);
    // DoubleCheck memoizes the first get() result. Every FeedViewHolder injected by this component
    // therefore receives the same FeedViewModel, built once from the app context, feed repository
    // and navigator.
    this.feedViewModelProvider =
        DoubleCheck.provider(
            FeedViewModel_Factory.create(
                MembersInjectors.<FeedViewModel>noOp(),
                appContextProvider,
                feedRepositoryProvider,
                navigatorProvider));
    // A raw cast, not a new provider. Memoization is kept because the same DoubleCheck instance is
    // reused.
    this.bindFeedViewModelProvider = (Provider) feedViewModelProvider;
    // The holder is injected through the interface-typed provider, so the holder side depends only
    // on FeedMvvm.ViewModel.
    this.feedViewHolderMembersInjector = FeedViewHolder_MembersInjector.create(bindFeedViewModelProvider);
    this.prApiProvider = new PrApiProvider(builder.activityComponent);
    this.preferencesProvider = new PreferencesProvider(builder.activityComponent);
    this.chatRepositoryProvider = new ChatRepositoryProvider(builder.activityComponent);
    this.chatRoomRepositoryProvider = new ChatRoomRepositoryProvider(builder.activityComponent);
    this.feedCommentRepositoryProvider =
        new FeedCommentRepositoryProvider(builder.activityComponent);
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.activityComponent);
    // The widest dependency set in this component: context, API, navigator, preferences, three
    // repositories and analytics. Every one of these fields must already be assigned above this
    // point.
    this.feedCommentViewModelProvider =
        DoubleCheck.provider(
            FeedCommentViewModel_Factory.create(
                MembersInjectors.<FeedCommentViewModel>noOp(),
                appContextProvider,
                prApiProvider,
                navigatorProvider,
                preferencesProvider,
                chatRepositoryProvider,
                chatRoomRepositoryProvider,
                feedCommentRepositoryProvider,
                firebaseAnalyticsProvider));
    this.bindFeedCommentViewModelProvider = (Provider) feedCommentViewModelProvider;
    this.feedCommentItemViewHolderMembersInjector =
        FeedCommentItemViewHolder_MembersInjector.create(bindFeedCommentViewModelProvider);
    // Uses the same bind provider as the item injector. A header holder and the comment item
    // holders injected by this component therefore share one FeedCommentViewModel instance.
    this.feedCommentHeaderViewHolderMembersInjector = FeedCommentHeaderViewHolder_MembersInjector.create(bindFeedCommentViewModelProvider);
    // Only the app context and navigator are needed. The result is memoized per component like the
    // other view models.
    this.friendViewModelProvider =
        DoubleCheck.provider(
            FriendViewModel_Factory.create(
                MembersInjectors.<FriendViewModel>noOp(), appContextProvider, navigatorProvider));
    this.friendViewHolderMembersInjector =
        FriendViewHolder_MembersInjector.create(friendViewModelProvider);
    // The factory takes no providers, only the no-op injector. The result is memoized and shared
    // by both chat holder kinds below.
    this.chatViewModelProvider =
        DoubleCheck.provider(
            ChatViewModel_Factory.create(MembersInjectors.<ChatViewModel>noOp()));
    // The mine and another injectors both read chatViewModelProvider. Holders on either side of a
    // conversation get the same ChatViewModel.
    this.chatItemMineViewHolderMembersInjector =
        ChatItemMineViewHolder_MembersInjector.create(chatViewModelProvider);
    this.chatItemAnotherViewHolderMembersInjector =
        ChatItemAnotherViewHolder_MembersInjector.create(chatViewModelProvider);
    this.chatRoomViewModelProvider =
        DoubleCheck.provider(
            ChatRoomViewModel_Factory.create(
                MembersInjectors.<ChatRoomViewModel>noOp(),
                appContextProvider,
                navigatorProvider,
                preferencesProvider));
    this.chatRoomViewHolderMembersInjector =
        ChatRoomViewHolder_MembersInjector.create(chatRoomViewModelProvider);
    // Created here rather than with the other repository wrappers, but before
    // messageViewModelProvider, which is the only consumer of this provider.
    this.messageRepositoryProvider = new MessageRepositoryProvider(builder.activityComponent);
    this.messageViewModelProvider =
        DoubleCheck.provider(
            MessageViewModel_Factory.create(
                MembersInjectors.<MessageViewModel>noOp(),
                appContextProvider,
                prApiProvider,
                preferencesProvider,
                messageRepositoryProvider,
                firebaseAnalyticsProvider));
    this.messageViewHolderMembersInjector =
        MessageViewHolder_MembersInjector.create(messageViewModelProvider);
    this.mmpi2HistoryViewModelProvider =
        DoubleCheck.provider(
            Mmpi2HistoryViewModel_Factory.create(
                MembersInjectors.<Mmpi2HistoryViewModel>noOp(),
                appContextProvider,
                navigatorProvider));
    this.mmpi2HistoryViewHolderMembersInjector =
        Mmpi2HistoryViewHolder_MembersInjector.create(mmpi2HistoryViewModelProvider);
    // Must be assigned before selfTestViewModelProvider, which is the only view model here that
    // gets the activity context instead of the application context.
    this.activityContextProvider = new ActivityContextProvider(builder.activityComponent);
    // The activity context, preferences, navigator and analytics feed this factory. As with the
    // others, the memoized instance is shared by all self-test holders of this component.
    this.selfTestViewModelProvider =
        DoubleCheck.provider(
            SelfTestViewModel_Factory.create(
                MembersInjectors.<SelfTestViewModel>noOp(),
                activityContextProvider,
                preferencesProvider,
                navigatorProvider,
                firebaseAnalyticsProvider));
    this.bindSelfTestViewModelProvider = (Provider) selfTestViewModelProvider;
    this.selfTestViewHolderMembersInjector =
        SelfTestViewHolder_MembersInjector.create(bindSelfTestViewModelProvider);
    this.personalityViewModelProvider =
        DoubleCheck.provider(
            PersonalityViewModel_Factory.create(
                MembersInjectors.<PersonalityViewModel>noOp(),
                appContextProvider,
                navigatorProvider));
    // A raw cast of the memoized personality provider to its Mvvm interface, following the same
    // pattern as the feed binding.
    this.bindPersonalityViewModelProvider = (Provider) personalityViewModelProvider;
    this.personalityViewHolderMembersInjector =
        PersonalityViewHolder_MembersInjector.create(bindPersonalityViewModelProvider);
    // The image-folder view model takes the API client in addition to context and navigator. Its
    // interface binding on the next statement reuses this DoubleCheck.
    this.imageFolderViewModelProvider =
        DoubleCheck.provider(
            ImageFolderViewModel_Factory.create(
                MembersInjectors.<ImageFolderViewModel>noOp(),
                appContextProvider,
                prApiProvider,
                navigatorProvider));
    this.bindImageFolderViewModelProvider = (Provider) imageFolderViewModelProvider;
    this.imageFolderViewHolderMembersInjector =
        ImageFolderViewHolder_MembersInjector.create(bindImageFolderViewModelProvider);
    // Only the app context is passed in. The image holder is injected through the
    // ImageMvvm.ViewModel view of this same memoized provider.
    this.imageViewModelProvider =
        DoubleCheck.provider(
            ImageViewModel_Factory.create(
                MembersInjectors.<ImageViewModel>noOp(), appContextProvider));
    this.bindImageViewModelProvider = (Provider) imageViewModelProvider;
    this.imageViewHolderMembersInjector =
        ImageViewHolder_MembersInjector.create(bindImageViewModelProvider);
    // Assigned just before the counseling-center view model, which is its only consumer in this
    // component.
    this.counselingCenterRepositoryProvider =
        new CounselingCenterRepositoryProvider(builder.activityComponent);
    // The factory argument order here differs from the other view models: preferences and
    // repository come before the API client and navigator. The arguments must stay in the order
    // the factory declares.
    this.counselingCenterViewModelProvider =
        DoubleCheck.provider(
            CounselingCenterViewModel_Factory.create(
                MembersInjectors.<CounselingCenterViewModel>noOp(),
                appContextProvider,
                preferencesProvider,
                counselingCenterRepositoryProvider,
                prApiProvider,
                navigatorProvider,
                firebaseAnalyticsProvider));
    this.bindCounselingCenterViewModelProvider = (Provider) counselingCenterViewModelProvider;
    this.counselingCenterViewHolderMembersInjector =
        CounselingCenterViewHolder_MembersInjector.create(bindCounselingCenterViewModelProvider);
    // No dependencies besides the no-op injector. The review holder is injected with the concrete
    // type directly, without an Mvvm interface binding.
    this.counselingCenterReviewViewModelProvider =
        DoubleCheck.provider(
            CounselingCenterReviewViewModel_Factory.create(
                MembersInjectors.<CounselingCenterReviewViewModel>noOp()));
    this.counselingCenterReviewViewHolderMembersInjector =
        CounselingCenterReviewViewHolder_MembersInjector.create(
            counselingCenterReviewViewModelProvider);
    // Reuses feedRepositoryProvider, which was assigned much earlier for the feed view model. The
    // two view models therefore draw from the same ActivityComponent method.
    this.myTipViewModelProvider =
        DoubleCheck.provider(
            MyTipViewModel_Factory.create(
                MembersInjectors.<MyTipViewModel>noOp(),
                appContextProvider,
                feedRepositoryProvider,
                navigatorProvider));
    this.myTipViewHolderMembersInjector =
        MyTipViewHolder_MembersInjector.create(myTipViewModelProvider);
    // Needs both the feed-comment and the feed repositories plus analytics. Every provider it
    // takes is already assigned above.
    this.myCommentViewModelProvider =
        DoubleCheck.provider(
            MyCommentViewModel_Factory.create(
                MembersInjectors.<MyCommentViewModel>noOp(),
                appContextProvider,
                prApiProvider,
                navigatorProvider,
                preferencesProvider,
                feedCommentRepositoryProvider,
                feedRepositoryProvider,
                firebaseAnalyticsProvider));
    this.bindMyCommentViewModelProvider = (Provider) myCommentViewModelProvider;
    this.myCommentViewHolderMembersInjector =
        MyCommentViewHolder_MembersInjector.create(bindMyCommentViewModelProvider);
    // The last view model built. Its holder injector on the next statement completes the set used
    // by the inject methods.
    this.testHistoryViewModelProvider =
        DoubleCheck.provider(
            TestHistoryViewModel_Factory.create(
                MembersInjectors.<TestHistoryViewModel>noOp(),
                appContextProvider,
                navigatorProvider,
                preferencesProvider));
    this.testHistoryViewHolderMembersInjector =
        TestHistoryViewHolder_MembersInjector.create(testHistoryViewModelProvider);
  }

  /**
   * Like the loading and failed overloads, this delegates to an injector backed by the unmemoized
   * no-op provider.
   */
  @Override
  public void inject(EmptyViewHolder viewHolder) {
    emptyViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(LoadingViewHolder viewHolder) {
    loadingViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(FailedViewHolder viewHolder) {
    failedViewHolderMembersInjector.injectMembers(viewHolder);
  }

  /**
   * Because the view model is memoized, repeated calls for different feed holders hand them the
   * same FeedViewModel.
   */
  @Override
  public void inject(FeedViewHolder viewHolder) {
    feedViewHolderMembersInjector.injectMembers(viewHolder);
  }

  /**
   * Shares its view model with inject(FeedCommentHeaderViewHolder). State set through one holder's
   * view model is visible to the other.
   */
  @Override
  public void inject(FeedCommentItemViewHolder viewHolder) {
    feedCommentItemViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(FeedCommentHeaderViewHolder viewHolder) {
    feedCommentHeaderViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(FriendViewHolder viewHolder) {
    friendViewHolderMembersInjector.injectMembers(viewHolder);
  }

  /**
   * Mine and another chat holders both resolve through chatViewModelProvider, so they receive one
   * shared ChatViewModel.
   */
  @Override
  public void inject(ChatItemMineViewHolder viewHolder) {
    chatItemMineViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(ChatItemAnotherViewHolder viewHolder) {
    chatItemAnotherViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(ChatRoomViewHolder viewHolder) {
    chatRoomViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(MessageViewHolder viewHolder) {
    messageViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(Mmpi2HistoryViewHolder viewHolder) {
    mmpi2HistoryViewHolderMembersInjector.injectMembers(viewHolder);
  }

  /**
   * The injected view model was built with the activity context, unlike the other holders' view
   * models.
   */
  @Override
  public void inject(SelfTestViewHolder viewHolder) {
    selfTestViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(PersonalityViewHolder viewHolder) {
    personalityViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(ImageFolderViewHolder viewHolder) {
    imageFolderViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(ImageViewHolder viewHolder) {
    imageViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(CounselingCenterViewHolder viewHolder) {
    counselingCenterViewHolderMembersInjector.injectMembers(viewHolder);
  }

  /**
   * Injects the concrete CounselingCenterReviewViewModel type, since no interface binding exists
   * for it.
   */
  @Override
  public void inject(CounselingCenterReviewViewHolder viewHolder) {
    counselingCenterReviewViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(MyTipViewHolder viewHolder) {
    myTipViewHolderMembersInjector.injectMembers(viewHolder);
  }

  @Override
  public void inject(MyCommentViewHolder viewHolder) {
    myCommentViewHolderMembersInjector.injectMembers(viewHolder);
  }

  /**
   * Last overload. Every holder type listed in the component has exactly one delegating method
   * here.
   */
  @Override
  public void inject(TestHistoryViewHolder viewHolder) {
    testHistoryViewHolderMembersInjector.injectMembers(viewHolder);
  }

  /**
   * Holds the one required input, the ActivityComponent. A single Builder can call build() more
   * than once, and each call yields a separate component with its own memoized view models.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when activityComponent(...) was never called. This
     * check is what lets the constructor and the provider wrappers assume a non-null component.
     */
    public ViewHolderComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewHolderComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder viewHolderModule(ViewHolderModule viewHolderModule) {
      // Although the argument is ignored, a null still throws NullPointerException here.
      Preconditions.checkNotNull(viewHolderModule);
      return this;
    }

    /**
     * Null is rejected immediately with NullPointerException. A second call replaces the earlier
     * component, and the last value set before build() is the one used.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Each of these nested wrappers adapts one ActivityComponent method to a Provider. They cache
   * nothing: every get() asks the ActivityComponent again.
   */
  private static class ActivityContextProvider implements Provider<Context> {
    private final ActivityComponent activityComponent;

    ActivityContextProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * A null from activityContext() becomes a NullPointerException carrying the given message, at
     * the moment a view model that needs it is first created.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          activityComponent.activityContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppContextProvider implements Provider<Context> {
    private final ActivityComponent activityComponent;

    AppContextProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Same contract as the activity-context wrapper, but reads appContext(). Most view models in
     * initialize use this one.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          activityComponent.appContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatRepositoryProvider implements Provider<Repository<PRChat>> {
    private final ActivityComponent activityComponent;

    ChatRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Consumed only by the feed-comment view model. The check throws NullPointerException if
     * chatRepository() returns null.
     */
    @Override
    public Repository<PRChat> get() {
      return Preconditions.checkNotNull(
          activityComponent.chatRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatRoomRepositoryProvider implements Provider<Repository<PRChatRoom>> {
    private final ActivityComponent activityComponent;

    ChatRoomRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Also consumed only by the feed-comment view model, alongside the chat repository.
     */
    @Override
    public Repository<PRChatRoom> get() {
      return Preconditions.checkNotNull(
          activityComponent.chatRoomRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CounselingCenterRepositoryProvider
      implements Provider<Repository<PRCounselingCenter>> {
    private final ActivityComponent activityComponent;

    CounselingCenterRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Read only when the counseling-center view model is first created through its memoized
     * provider.
     */
    @Override
    public Repository<PRCounselingCenter> get() {
      return Preconditions.checkNotNull(
          activityComponent.counselingCenterRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FeedCommentRepositoryProvider
      implements Provider<Repository<PRFeedComment>> {
    private final ActivityComponent activityComponent;

    FeedCommentRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Consumed by both the feed-comment and my-comment view models. Each of them calls get()
     * through its own factory.
     */
    @Override
    public Repository<PRFeedComment> get() {
      return Preconditions.checkNotNull(
          activityComponent.feedCommentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FeedRepositoryProvider implements Provider<Repository<PRFeed>> {
    private final ActivityComponent activityComponent;

    FeedRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Serves three view models. Any of them can trigger the null check when first created.
     */
    @Override
    public Repository<PRFeed> get() {
      return Preconditions.checkNotNull(
          activityComponent.feedRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final ActivityComponent activityComponent;

    FirebaseAnalyticsProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * A null analytics instance fails here as NullPointerException, not later at the first
     * analytics call.
     */
    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNull(
          activityComponent.firebaseAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MessageRepositoryProvider implements Provider<Repository<PRMessage>> {
    private final ActivityComponent activityComponent;

    MessageRepositoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Used only by the message view model.
     */
    @Override
    public Repository<PRMessage> get() {
      return Preconditions.checkNotNull(
          activityComponent.messageRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NavigatorProvider implements Provider<Navigator> {
    private final ActivityComponent activityComponent;

    NavigatorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * The most widely shared dependency. Nearly every view model factory in initialize takes this
     * provider.
     */
    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(
          activityComponent.navigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferencesProvider implements Provider<PRPreferences> {
    private final ActivityComponent activityComponent;

    PreferencesProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Passed to the feed-comment, chat-room, message, self-test, counseling-center, my-comment and
     * test-history view models.
     */
    @Override
    public PRPreferences get() {
      return Preconditions.checkNotNull(
          activityComponent.preferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PrApiProvider implements Provider<PRApi> {
    private final ActivityComponent activityComponent;

    PrApiProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Wraps prApi() with the same non-null check as the other wrappers. It is used by the
     * feed-comment, message, image-folder, counseling-center and my-comment view models.
     */
    @Override
    public PRApi get() {
      return Preconditions.checkNotNull(
          activityComponent.prApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
