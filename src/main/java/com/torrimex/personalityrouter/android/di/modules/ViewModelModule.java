/*
 * Binds each screen's concrete view model class to the nested ViewModel type of its matching Mvvm
 * type, so Dagger can satisfy any injection point that asks for the abstraction. Every member is
 * an abstract @Binds method: Dagger treats its return type as the key being provided and its
 * single parameter as the implementation it delegates to, and never calls the method at runtime.
 * Each implementation class must be constructible by Dagger on its own, through an injectable
 * constructor or another binding in the same graph. No state is shared, and declaration order has
 * no effect on how the graph resolves.
 */
package com.torrimex.personalityrouter.android.di.modules;

import com.torrimex.personalityrouter.android.ui.chatlist.ChatListMvvm;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListViewModel;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatMvvm;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatViewModel;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListMvvm;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListViewModel;
import com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom.ChatRoomMvvm;
import com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom.ChatRoomViewModel;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListMvvm;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListViewModel;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewMvvm;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewViewModel;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryMvvm;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryViewModel;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityMvvm;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist.PersonalityViewModel;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerMvvm;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerViewModel;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerMvvm;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerViewModel;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailMvvm;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailViewModel;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentMvvm;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentViewModel;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerMvvm;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerViewModel;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderMvvm;
import com.torrimex.personalityrouter.android.ui.imagepicker.folderlist.ImageFolderViewModel;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageMvvm;
import com.torrimex.personalityrouter.android.ui.imagepicker.imagelist.ImageViewModel;
import com.torrimex.personalityrouter.android.ui.main.MainMvvm;
import com.torrimex.personalityrouter.android.ui.main.MainViewModel;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.CounselingCenterListMvvm;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.CounselingCenterListViewModel;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter.CounselingCenterMvvm;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter.CounselingCenterViewModel;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListMvvm;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListViewModel;
import com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedMvvm;
import com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedViewModel;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListMvvm;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListViewModel;
import com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendMvvm;
import com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendViewModel;
import com.torrimex.personalityrouter.android.ui.main.mypage.MyPageMvvm;
import com.torrimex.personalityrouter.android.ui.main.mypage.MyPageViewModel;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListMvvm;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListViewModel;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip.MyTipMvvm;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip.MyTipViewModel;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListMvvm;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListViewModel;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestMvvm;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestViewModel;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerMvvm;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerViewModel;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListMvvm;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListViewModel;
import com.torrimex.personalityrouter.android.ui.messagelist.message.MessageMvvm;
import com.torrimex.personalityrouter.android.ui.messagelist.message.MessageViewModel;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListMvvm;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListViewModel;
import com.torrimex.personalityrouter.android.ui.mmpi2history.history.Mmpi2HistoryMvvm;
import com.torrimex.personalityrouter.android.ui.mmpi2history.history.Mmpi2HistoryViewModel;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultMvvm;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultViewModel;
import com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailMvvm;
import com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailViewModel;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListMvvm;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListViewModel;
import com.torrimex.personalityrouter.android.ui.mycommentlist.comment.MyCommentMvvm;
import com.torrimex.personalityrouter.android.ui.mycommentlist.comment.MyCommentViewModel;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListMvvm;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListViewModel;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultMvvm;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultViewModel;
import com.torrimex.personalityrouter.android.ui.signup.SignUpMvvm;
import com.torrimex.personalityrouter.android.ui.signup.SignUpViewModel;
import com.torrimex.personalityrouter.android.ui.splash.SplashMvvm;
import com.torrimex.personalityrouter.android.ui.splash.SplashViewModel;
import com.torrimex.personalityrouter.android.ui.test.TestMvvm;
import com.torrimex.personalityrouter.android.ui.test.TestViewModel;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListMvvm;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListViewModel;
import com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory.TestHistoryMvvm;
import com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory.TestHistoryViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelModule {

    /**
     * When something requests SplashMvvm.ViewModel, Dagger resolves SplashViewModel instead and
     * hands that object back typed as the abstraction; if the parameter type is not assignable to
     * the return type, the graph fails at compile time.
     */
    @Binds
    abstract SplashMvvm.ViewModel bindSplashViewModel(SplashViewModel viewModel);

    /**
     * Method and parameter names play no part in resolution, because only the return type acts as
     * the key, so renaming a method is harmless while changing its return type moves the binding
     * to a different key.
     */
    @Binds
    abstract SignUpMvvm.ViewModel bindSignUpViewModel(SignUpViewModel viewModel);

    @Binds
    abstract MainMvvm.ViewModel bindMainViewModel(MainViewModel viewModel);

    @Binds
    abstract TestMvvm.ViewModel bindTestViewModel(TestViewModel viewModel);

    /**
     * List and item view models are bound separately: SelfTestListViewModel and SelfTestViewModel
     * come from a parent package and its nested selftest package, and each needs its own method
     * because Dagger never derives one key from another.
     */
    @Binds
    abstract SelfTestListMvvm.ViewModel bindSelfTestListViewModel(SelfTestListViewModel viewModel);

    @Binds
    abstract SelfTestMvvm.ViewModel bindSelfTestViewModel(SelfTestViewModel viewModel);

    @Binds
    abstract SelfTestResultMvvm.ViewModel bindSelfTestResultViewModel(SelfTestResultViewModel viewModel);

    /**
     * Removing any of these methods leaves its abstraction without a provider, which Dagger
     * reports at compile time as a missing binding wherever FriendListMvvm.ViewModel or a similar
     * type is injected, rather than failing at runtime.
     */
    @Binds
    abstract FriendListMvvm.ViewModel bindFriendListViewModel(FriendListViewModel viewModel);

    @Binds
    abstract FriendMvvm.ViewModel bindFriendViewModel(FriendViewModel viewModel);

    @Binds
    abstract MessageListMvvm.ViewModel bindMessageListViewModel(MessageListViewModel viewModel);

    @Binds
    abstract MessageMvvm.ViewModel bindMessageViewModel(MessageViewModel viewModel);

    @Binds
    abstract ChatListMvvm.ViewModel bindChatListViewModel(ChatListViewModel viewModel);

    @Binds
    abstract ChatMvvm.ViewModel bindChatViewModel(ChatViewModel viewModel);

    /**
     * Binding the same return type twice within one component, for example with a second method
     * returning FeedListMvvm.ViewModel, is rejected by Dagger as a duplicate binding, so each
     * abstraction here appears exactly once.
     */
    @Binds
    abstract FeedListMvvm.ViewModel bindFeedListViewModel(FeedListViewModel viewModel);

    @Binds
    abstract FeedMvvm.ViewModel bindFeedViewModel(FeedViewModel viewModel);

    @Binds
    abstract FeedComposerMvvm.ViewModel bindFeedComposerViewModel(FeedComposerViewModel viewModel);

    @Binds
    abstract CounselingCenterListMvvm.ViewModel bindCounselingCenterListViewModel(CounselingCenterListViewModel viewModel);
    
    /**
     * A class that injects Provider<CounselingCenterMvvm.ViewModel> receives delegation to
     * CounselingCenterViewModel's binding, so each get() call follows that class's scoping; with
     * no scope, three get() calls yield three separate objects.
     */
    @Binds
    abstract CounselingCenterMvvm.ViewModel bindCounselingCenterViewModel(CounselingCenterViewModel viewModel);

    @Binds
    abstract CounselingCenterReviewListMvvm.ViewModel bindCounselingCenterReviewListViewModel(CounselingCenterReviewListViewModel viewModel);

    @Binds
    abstract CounselingCenterReviewMvvm.ViewModel bindCounselingCenterReviewViewModel(CounselingCenterReviewViewModel viewModel);

    /**
     * Because the key is the exact nested type, a consumer that asks for the concrete
     * Mmpi2HistoryListViewModel instead of the abstraction bypasses this method and is served by
     * the class's own binding directly.
     */
    @Binds
    abstract Mmpi2HistoryListMvvm.ViewModel bindMmpi2HistoryListViewModel(Mmpi2HistoryListViewModel viewModel);

    @Binds
    abstract Mmpi2HistoryMvvm.ViewModel bindMmpi2HistoryViewModel(Mmpi2HistoryViewModel viewModel);

    @Binds
    abstract Mmpi2ResultMvvm.ViewModel bindMmpi2ResultViewModel(Mmpi2ResultViewModel viewModel);

    /**
     * Lazy<TestHistoryListMvvm.ViewModel> also works through this delegation: the
     * TestHistoryListViewModel is not built until the first get() call, and later calls on that
     * same Lazy return the same object.
     */
    @Binds
    abstract TestHistoryListMvvm.ViewModel bindTestHistoryListViewModel(TestHistoryListViewModel viewModel);

    @Binds
    abstract MyTipListMvvm.ViewModel bindMyTipListViewModel(MyTipListViewModel viewModel);

    @Binds
    abstract MyTipMvvm.ViewModel bindMyTipViewModel(MyTipViewModel viewModel);

    @Binds
    abstract EnneagramSummaryMvvm.ViewModel bindEnneagramSummaryViewModel(EnneagramSummaryViewModel viewModel);
    
    @Binds
    abstract TestHistoryMvvm.ViewModel bindTestHistoryViewModel(TestHistoryViewModel viewModel);

    @Binds
    abstract ChatRoomMvvm.ViewModel bindChatRoomViewModel(ChatRoomViewModel viewModel);

    @Binds
    abstract MessageComposerMvvm.ViewModel bindMessageComposerViewModel(MessageComposerViewModel viewModel);

    @Binds
    abstract ChatRoomListMvvm.ViewModel bindChatRoomListViewModel(ChatRoomListViewModel viewModel);

    @Binds
    abstract PersonalityMvvm.ViewModel bindPersonalityViewModel(PersonalityViewModel viewModel);

    /**
     * Mmpi2ResultDetailViewModel comes from the result package nested under mmpi2result and is
     * bound to its own Mvvm type, separate from Mmpi2ResultViewModel, so the two keys can never
     * resolve to each other.
     */
    @Binds
    abstract Mmpi2ResultDetailMvvm.ViewModel bindMmpi2ResultDetailViewModel(Mmpi2ResultDetailViewModel viewModel);

    @Binds
    abstract MyFeedListMvvm.ViewModel bindMyFeedListViewModel(MyFeedListViewModel viewModel);

    @Binds
    abstract MyCommentListMvvm.ViewModel bindMyCommentListViewModel(MyCommentListViewModel viewModel);

    @Binds
    abstract MyCommentMvvm.ViewModel bindMyCommentViewModel(MyCommentViewModel viewModel);

    /**
     * The three image picker bindings cover the picker, folder and image view models from the
     * imagepicker package and its folderlist and imagelist subpackages; none depends on another
     * through this module, so each can be injected independently.
     */
    @Binds
    abstract ImagePickerMvvm.ViewModel bindImagePickerViewModel(ImagePickerViewModel viewModel);

    @Binds
    abstract ImageFolderMvvm.ViewModel bindImageFolderViewModel(ImageFolderViewModel viewModel);

    @Binds
    abstract ImageMvvm.ViewModel bindImageViewModel(ImageViewModel viewModel);

    /**
     * FeedDetailViewModel and FeedCommentViewModel are bound independently of FeedViewModel and
     * FeedListViewModel, so injecting FeedDetailMvvm.ViewModel always yields a FeedDetailViewModel
     * and never one of the feed list types.
     */
    @Binds
    abstract FeedDetailMvvm.ViewModel bindFeedDetailViewModel(FeedDetailViewModel viewModel);

    @Binds
    abstract FeedCommentMvvm.ViewModel bindFeedCommentViewModel(FeedCommentViewModel viewModel);

    @Binds
    abstract MyPageMvvm.ViewModel bindMyPageViewModel(MyPageViewModel viewModel);

    /**
     * A component that does not install this module cannot inject MyPageMvvm.ViewModel,
     * EnneagramViewerMvvm.ViewModel or any other abstraction here unless a different module binds
     * them.
     */
    @Binds
    abstract EnneagramViewerMvvm.ViewModel bindEnneagramViewerViewModel(EnneagramViewerViewModel viewModel);

}
