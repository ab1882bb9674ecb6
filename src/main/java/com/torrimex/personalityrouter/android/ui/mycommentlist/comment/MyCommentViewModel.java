/*
 * Backs one comment row. update stores the comment and calls notifyChange so the bound getters
 * re-read it. The getters turn the comment into display strings. A click clears stored feeds and
 * opens the feed detail screen for the comment's feed. detachView disposes whatever subscriptions
 * the row collected.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.util.HSDateFormatProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@PerViewHolder
public class MyCommentViewModel extends BaseViewModel<MyCommentMvvm.View> implements MyCommentMvvm.ViewModel {

    /**
     * Holds this row's subscriptions; clear in detachView disposes them but leaves the container
     * usable if the row is attached again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected final Context context;
    protected final PRApi api;
    protected final Navigator navigator;
    protected final PRPreferences preferences;
    protected final Repository<PRFeedComment> feedCommentRepository;
    protected final Repository<PRFeed> feedRepository;
    protected final FirebaseAnalytics firebaseAnalytics;

    /**
     * Null until update is first called; both getters have a fallback for that case.
     */
    private PRFeedComment feedComment;

    @Inject
    public MyCommentViewModel(@AppContext Context context,
                              PRApi api,
                              Navigator navigator,
                              PRPreferences preferences,
                              Repository<PRFeedComment> feedCommentRepository,
                              Repository<PRFeed> feedRepository,
                              FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.api = api;
        this.navigator = navigator;
        this.preferences = preferences;
        this.feedCommentRepository = feedCommentRepository;
        this.feedRepository = feedRepository;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void attachView(MyCommentMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);
    }

    @Override
    public void detachView() {
        // Subscriptions are disposed before the base class detaches the view.
        compositeDisposable.clear();
        super.detachView();
    }

    /**
     * Start UI Binding methods
     */

    @Override
    public void update(PRFeedComment feedComment) {
        this.feedComment = feedComment;
        // Signals data binding to re-read the bindable getters, so date and text switch to the new
        // comment.
        notifyChange();
    }

    @Override
    public void onClickMyComment() {
        // Removes stored PRFeed records matching a specification built from the class alone, and
        // does so before the detail screen is opened.
        feedRepository.remove(new BaseRealmSpecification.Builder<>(PRFeed.class).build());
        // Requires update to have run first: unlike the getters, this reads feedComment without a
        // null check.
        Intent intent = FeedDetailActivity.getIntent(navigator.getContext(), feedComment.getFeedId());
        navigator.startActivity(intent);
    }

    @Override
    public String getFeedCommentDate() {
        // Empty string before update; otherwise the comment date formatted with the shared medium
        // time format.
        return feedComment != null ? HSDateFormatProvider.DF_TIME_MEDIUM_01.format(feedComment.getDate()) : "";
    }

    @Override
    public String getFeedCommentText() {
        // Returns null before update, unlike the date getter's empty string. A deleted comment
        // shows the localized deleted-comment text instead of its own text.
        return feedComment != null ? (feedComment.isDeleted() ? context.getString(R.string.pr_deleted_comment) : feedComment.getText()) : null;
    }

    /**
     * End UI Binding methods
     */
}
