/*
 * Declares the per-activity Dagger component. It is built with an AppComponent as its dependency
 * and re-exposes every application-level binding by extending that interface. It adds an activity
 * Context, a FragmentManager and a Navigator supplied through ActivityModule and ViewModelModule.
 * Each inject method fills the @Inject members of one activity type, so an activity must call its
 * matching method before those members are read.
 */
package com.torrimex.personalityrouter.android.di.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.torrimex.personalityrouter.android.di.modules.ActivityModule;
import com.torrimex.personalityrouter.android.di.modules.ViewModelModule;
import com.torrimex.personalityrouter.android.di.qualifier.ActivityContext;
import com.torrimex.personalityrouter.android.di.qualifier.ActivityFragmentManager;
import com.torrimex.personalityrouter.android.di.scopes.PerActivity;
import com.torrimex.personalityrouter.android.ui.chatlist.ChatListActivity;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListActivity;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListActivity;
import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryActivity;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerActivity;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailActivity;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerActivity;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerActivity;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListActivity;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListActivity;
import com.torrimex.personalityrouter.android.ui.mmpi2result.Mmpi2ResultActivity;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListActivity;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListActivity;
import com.torrimex.personalityrouter.android.ui.selftestresult.SelfTestResultActivity;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;
import com.torrimex.personalityrouter.android.ui.splash.SplashActivity;
import com.torrimex.personalityrouter.android.ui.test.TestActivity;
import com.torrimex.personalityrouter.android.ui.testhistorylist.TestHistoryListActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.Component;

/**
 * The PerActivity scope ties scoped bindings to one component instance, so each component built
 * gets its own scoped objects. Application-level objects are reached through the AppComponent
 * passed in when building it.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, ViewModelModule.class})
public interface ActivityComponent extends AppComponent {

	// The qualifier keeps this Context apart from the @AppContext one inherited from AppComponent,
	// so both can be requested without ambiguity.
	@ActivityContext Context activityContext();
	// Qualified so that injected code asking for this key receives the activity's fragment manager
	// binding and not some other FragmentManager.
	@ActivityFragmentManager FragmentManager defaultFragmentManager();
	// Exposed so that code holding this component can obtain the same Navigator instance the
	// modules provide for the activity.
	Navigator navigator();

	// Dagger matches inject methods on the exact parameter type. A subclass of one of these
	// activities needs its own method, or the fields declared only in the subclass stay unset.
	void inject(CounselingCenterReviewListActivity activity);
	void inject(SelfTestResultActivity activity);
	void inject(MessageComposerActivity activity);
	void inject(MessageListActivity activity);
	void inject(ChatRoomListActivity activity);
	void inject(MainActivity activity);
	void inject(SplashActivity activity);
	void inject(FeedDetailActivity feedDetailActivity);
	void inject(TestActivity testActivity);
	void inject(FeedComposerActivity activity);
	void inject(EnneagramSummaryActivity activity);
	void inject(EnneagramViewerActivity activity);
	void inject(Mmpi2HistoryListActivity mvvmActivity);
	void inject(Mmpi2ResultActivity mvvmActivity);
	void inject(TestHistoryListActivity testHistoryListMvvmActivity);
	void inject(SignUpActivity mvvmActivity);
	void inject(ImagePickerActivity activity);
	void inject(MyCommentListActivity mvvmActivity);
	void inject(MyFeedListActivity mvvmActivity);
	void inject(ChatListActivity chatListActivity);
}
