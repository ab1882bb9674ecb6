/*
 * Declares the application-wide Dagger component, which assembles AppModule, ApiModule and
 * DataModule and exposes their results. These range from the app Context and network API to
 * preferences, the Realm instance and one Repository per model type. ActivityComponent depends on
 * and extends this interface, so these provision methods are what activity-level code can reach.
 */
package com.torrimex.personalityrouter.android.di.components;

import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.di.modules.ApiModule;
import com.torrimex.personalityrouter.android.di.modules.AppModule;
import com.torrimex.personalityrouter.android.di.modules.DataModule;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerApplication;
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

import dagger.Component;

import io.realm.Realm;

/**
 * PerApplication-scoped bindings are created once per instance of this component.
 */
@PerApplication
@Component(modules = {AppModule.class, ApiModule.class, DataModule.class})
public interface AppComponent {

	// Qualified as @AppContext to keep it apart from the activity Context exposed by
	// ActivityComponent.
	@AppContext Context appContext();
	FirebaseAnalytics firebaseAnalytics();
	Resources resources();
	PRApi prApi();
	PRPreferences preferences();
	Realm realm();
	RefWatcher refWatcher();

	// Dagger keys these on the full generic type, so each model type has its own repository
	// binding, and the modules must provide one for every type argument listed here.
	Repository<PRCounselingCenterReview> counselingCenterReviewRepository();
	Repository<PRCounselingCenter> counselingCenterRepository();
	Repository<PRSelfTestResult> selfTestResultRepository();
	Repository<PRMmpiHistory> mmpi2HistoryRepository();
	Repository<PRMessage> messageRepository();
	Repository<PRChatRoom> chatRoomRepository();
	Repository<PRChat> chatRepository();
	Repository<PRFeed> feedRepository();
	Repository<PRFeedComment> feedCommentRepository();
	Repository<PRUser> userRepository();
}
