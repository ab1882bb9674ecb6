/*
 * Binds each Repository interface, for every model type it handles, to the matching
 * BaseRealmRepository implementation, so injection sites can ask for Repository<T>. @Binds only
 * creates an alias: no repository object is built here.
 */
package com.torrimex.personalityrouter.android.di.modules;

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
import com.torrimex.personalityrouter.android.repository.Repository;

import dagger.Binds;

@dagger.Module
public abstract class DataModule {
    /**
     * Dagger needs a binding for BaseRealmRepository<PRUser> somewhere in the graph, or it fails
     * at build time. The type arguments must match exactly.
     */
    @Binds
    abstract Repository<PRUser> bindUserRepository(BaseRealmRepository<PRUser> mUserRepository);

    /**
     * With no scope on the alias, sharing follows whatever scope the BaseRealmRepository binding
     * has.
     */
    @Binds
    abstract Repository<PRSelfTestResult> bindSelfTestResultRepository(BaseRealmRepository<PRSelfTestResult> mSelfTestResultRepository);

    /**
     * Asking for Repository<PRFeed> yields the same object that BaseRealmRepository<PRFeed> would
     * give at that point.
     */
    @Binds
    abstract Repository<PRFeed> bindFeedRepository(BaseRealmRepository<PRFeed> mFeedRepository);

    /**
     * A new model type needs its own method like this one, because each generic pairing is a
     * separate binding key.
     */
    @Binds
    abstract Repository<PRFeedComment> bindFeedCommentRepository(BaseRealmRepository<PRFeedComment> mFeedCommentRealmRepository);

    @Binds
    abstract Repository<PRMessage> bindMessageRepository(BaseRealmRepository<PRMessage> mMessageRealmRepository);

    @Binds
    abstract Repository<PRCounselingCenter> bindCounselingCenterRepository(BaseRealmRepository<PRCounselingCenter> mCounselingCenterRepository);

    @Binds
    abstract Repository<PRCounselingCenterReview> bindCounselingCenterReviewRepository(BaseRealmRepository<PRCounselingCenterReview> mCounselingCenterReviewRepository);

    /**
     * The method name mentions Mmpi2 test history, but the bound key is Repository<PRMmpiHistory>.
     */
    @Binds
    abstract Repository<PRMmpiHistory> bindMmpi2TestHistoryRepository(BaseRealmRepository<PRMmpiHistory> mMmpi2TestHistoryRepository);

    @Binds
    abstract Repository<PRChatRoom> bindChatRoomRepository(BaseRealmRepository<PRChatRoom> mChatRoomRepository);

    /**
     * Chat messages and chat rooms are separate keys, so each needs its own binding.
     */
    @Binds
    abstract Repository<PRChat> bindChatRepository(BaseRealmRepository<PRChat> mChatRepository);

}
