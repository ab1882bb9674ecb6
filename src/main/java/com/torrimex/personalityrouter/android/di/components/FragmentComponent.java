/*
 * Declares the fragment-level injection graph: a PerFragment-scoped component that depends on
 * ActivityComponent and installs FragmentModule and ViewModelModule, with one inject overload per
 * fragment screen. A fragment gets an instance of this component and calls inject(this), so its
 * members are filled from these two modules and from whatever ActivityComponent exposes. The
 * overload is chosen by the argument's static type, so a fragment class not listed here cannot be
 * injected through this component.
 */
package com.torrimex.personalityrouter.android.di.components;

import com.torrimex.personalityrouter.android.di.modules.FragmentModule;
import com.torrimex.personalityrouter.android.di.modules.ViewModelModule;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListFragment;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListFragment;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListFragment;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryFragment;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerFragment;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerFragment;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailFragment;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerFragment;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.CounselingCenterListFragment;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListFragment;
import com.torrimex.personalityrouter.android.ui.main.friendlist.FriendListFragment;
import com.torrimex.personalityrouter.android.ui.main.mypage.MyPageFragment;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.MyTipListFragment;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.SelfTestListFragment;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerFragment;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListFragment;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListFragment;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultFragment;
import com.torrimex.personalityrouter.android.ui.mmpi2result.result.Mmpi2ResultDetailFragment;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListFragment;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListFragment;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultFragment;
import com.torrimex.personalityrouter.android.ui.signup.SignUpFragment;
import com.torrimex.personalityrouter.android.ui.test.TestFragment;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListFragment;

import dagger.Component;

/**
 * Under the PerFragment scope, scoped bindings from the two modules are shared within one
 * component instance; fragments that build separate instances get separate copies.
 */
@PerFragment
@Component(
  dependencies = ActivityComponent.class,
  modules = {FragmentModule.class, ViewModelModule.class}
)
public interface FragmentComponent {
    // Members are injected for the exact parameter type and its supertypes, so a subclass passed
    // through one of these overloads would not get the fields it declares itself.
    void inject(TestFragment testFragment);

    void inject(TestHistoryListFragment testHistoryListFragment);

    void inject(MessageListFragment messageListFragment);

    void inject(MessageComposerFragment messageComposerFragment);

    void inject(ChatListFragment chatListFragment);

    void inject(FeedListFragment feedListFragment);

    void inject(SignUpFragment signUpFragment);

    void inject(FeedComposerFragment feedComposerFragment);

    void inject(FeedDetailFragment feedDetailFragment);

    void inject(CounselingCenterListFragment counselingCenterListFragment);

    void inject(MyTipListFragment myTipListFragment);

    void inject(MyCommentListFragment myCommentListFragment);

    void inject(ChatRoomListFragment chatRoomListFragment);

    void inject(EnneagramSummaryFragment enneagramSummaryFragment);

    void inject(EnneagramViewerFragment enneagramViewerFragment);

    void inject(Mmpi2ResultFragment mmpi2ResultFragment);

    void inject(Mmpi2HistoryListFragment mmpi2HistoryListFragment);

    void inject(Mmpi2ResultDetailFragment mmpi2ResultDetailFragment);

    void inject(CounselingCenterReviewListFragment counselingCenterReviewListFragment);

    void inject(ImagePickerFragment imagePickerFragment);

    void inject(SelfTestResultFragment selfTestResultFragment);

    void inject(MyFeedListFragment myFeedListFragment);

    void inject(FriendListFragment friendListFragment);

    void inject(SelfTestListFragment selfTestListFragment);

    void inject(MyPageFragment myPageFragment);
}
