/*
 * Drives the feed detail screen. init reads the feed id from the launching intent and shows the
 * feed from the local repository, or fetches it from the API. Comment results from refreshing,
 * paging and posting are not handed to the adapter directly. They are written into the feed and
 * comment repositories, and the two update-subject subscriptions made in attachView re-query the
 * repositories and redraw the adapter. Every API request joins the same disposable container as
 * those subscriptions, so detachView cancels them together. The bound comment text decides whether
 * posting goes ahead and whether leaving the screen needs confirmation.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.RealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.repository.Specification;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerActivity;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.recyclerview.HSRefreshListener;
import com.renrofen.android.common.ui.HSOnBackPressedListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class FeedDetailViewModel extends BaseViewModel<FeedDetailMvvm.View> implements FeedDetailMvvm.ViewModel, HSRefreshListener, HSOnBackPressedListener {

    /**
     * Request code sent with the composer intent in onClickEdit, so the edit result can be matched
     * to this request.
     */
    public static final int REQ_EDIT_FEED = 100;

    protected final Context context;
    protected final PRApi api;
    protected final Navigator navigator;
    protected final FeedCommentAdapter adapter;
    protected final PRPreferences preferences;
    protected final FirebaseAnalytics firebaseAnalytics;
    protected final Repository<PRFeed> feedRepository;
    protected final Repository<PRFeedComment> feedCommentRepository;

    /**
     * Set only by init; every repository query and API call below filters on it, so init must run
     * before refreshing, paging, posting or deleting.
     */
    private String feedId = null;
    /**
     * Text of the comment being written; a successful post resets it to empty, and onBackPressed
     * asks for confirmation while it is non-empty.
     */
    private ObservableField<String> comment = new ObservableField<>("");
    /**
     * clear rather than dispose is used in detachView, which leaves this container usable for a
     * later attachView.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public FeedDetailViewModel(@AppContext Context context, PRApi api, Navigator navigator, FeedCommentAdapter adapter, PRPreferences preferences, Repository<PRFeed> feedRepository, Repository<PRFeedComment> feedCommentRepository, FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.api = api;
        this.navigator = navigator;
        this.adapter = adapter;
        this.preferences = preferences;
        this.feedRepository = feedRepository;
        this.feedCommentRepository = feedCommentRepository;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void attachView(FeedDetailMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);

        // Every emission re-reads the feed with this screen's id and redraws it; if the feed is no
        // longer stored, for example after onClickDelete removed it, the adapter is left as it
        // was.
        compositeDisposable.add(feedRepository.getUpdateSubject().subscribe(s -> {
            Specification specification = new BaseRealmSpecification.Builder<>(PRFeed.class)
                    .equalTo("id", feedId)
                    .build();
            PRFeed currentFeed = feedRepository.findOne(specification);
            if (currentFeed != null) {
                adapter.setFeed(currentFeed);
                adapter.setStatus(HSRecyclerViewStatus.DONE);
                adapter.notifyDataSetChanged();
            }
        }, Timber::e));

        // On every change the whole stored comment list for this feed, newest date first, goes to
        // the adapter, so writes from onRefresh, onLoadMore and onClickAddComment all show up
        // through this one path.
        compositeDisposable.add(feedCommentRepository.getUpdateSubject().subscribe(s -> {
            BaseRealmSpecification specification = new BaseRealmSpecification.Builder<>(PRFeedComment.class)
                    .equalTo("feedId", feedId)
                    .sort("date", Sort.DESCENDING)
                    .build();
            final List<PRFeedComment> commentList = feedCommentRepository.findAll(specification);
            Timber.d("feedCommentRepository updated - comment count=" + commentList.size());
            adapter.addData(commentList, true);
            adapter.setStatus(HSRecyclerViewStatus.DONE);
            adapter.notifyDataSetChanged();
        }, Timber::e));
    }

    @Override
    public void detachView() {
        // Disposing before the superclass detaches stops pending callbacks, which call mvvmView,
        // from running once the view is gone.
        compositeDisposable.clear();

        super.detachView();
    }

    @Override
    public void init(Intent intent) {
        feedId = intent.getStringExtra("ARG_FEED_ID");
        Timber.i("feedId=" + feedId);

        RealmSpecification specification = new BaseRealmSpecification.Builder<>(PRFeed.class)
                .equalTo("id", feedId)
                .build();
        PRFeed currentFeed = feedRepository.findOne(specification);
        // The feed is not stored yet, so it is fetched with a progress bar; the fetched feed goes
        // straight to the adapter without being stored, and any failure toasts and closes the
        // screen.
        if (currentFeed == null) {
            mvvmView.showProgressBar(R.string.pr_loading);
            compositeDisposable.add(api.getFeedById(feedId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((feed -> {
                        mvvmView.hideProgressBar();
                        adapter.setFeed(feed);
                        adapter.notifyDataSetChanged();
                    }), (throwable -> {
                        mvvmView.hideProgressBar();
                        Timber.e(throwable);
                        mvvmView.toast(R.string.pr_err_feed_not_found);
                        navigator.finishActivity(false);
                    })));
        } else {
            // The feed is set on the adapter before the author check, so a feed without an author
            // is briefly bound before the screen closes.
            adapter.setFeed(currentFeed);

            if (currentFeed.getAuthor() == null) {
                mvvmView.toast(R.string.pr_err_empty_author);
                navigator.finishActivity(false);
            } else {
                // The view event is logged only for a stored feed that has an author, and it
                // carries the board type and title.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, currentFeed.getBoardType());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, currentFeed.getTitle());
                firebaseAnalytics.logEvent("view_feed", bundle);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Marks the list as loading, then always requests offset 0, the first page.
        mvvmView.onRefresh(false);
        adapter.setStatus(HSRecyclerViewStatus.LOADING);
        adapter.notifyDataSetChanged();

        compositeDisposable.add(api.getFeedCommentList(feedId, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((prFeedCommentListResponse -> {
                    // A page of 20 or more comments enables loading more; a page of 19 disables
                    // it.
                    adapter.setCanLoadMore(prFeedCommentListResponse.getFeedCommentList().size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);
                    feedRepository.update(prFeedCommentListResponse.getFeed());
                    // All stored comments of this feed are removed before the fresh page is
                    // stored, so comments deleted on the server disappear; the comment
                    // subscription then redraws from the new set.
                    feedCommentRepository.remove(new BaseRealmSpecification.Builder<>(PRFeedComment.class)
                            .equalTo("feedId", feedId)
                            .build());
                    feedCommentRepository.update(prFeedCommentListResponse.getFeedCommentList());
                }), throwable -> {
                    Timber.e(throwable);
                    adapter.setStatus(HSRecyclerViewStatus.FAILED);
                    adapter.notifyDataSetChanged();
                }));
    }

    /**
     * Adds the page at the given offset to the stored comments without removing earlier ones.
     * A failure shows the failed row.
     */
    @Override
    public void onLoadMore(int offset) {
        // Success does not notify the adapter itself; the redraw comes from the comment repository
        // subscription after the update below.
        compositeDisposable.add(api.getFeedCommentList(feedId, offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((prFeedCommentListResponse -> {
                    // Same rule as onRefresh: 20 or more comments in the page keep loading more
                    // enabled.
                    adapter.setCanLoadMore(prFeedCommentListResponse.getFeedCommentList().size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);
                    feedCommentRepository.update(prFeedCommentListResponse.getFeedCommentList());
                }), throwable -> {
                    Timber.e(throwable);
                    adapter.setStatus(HSRecyclerViewStatus.FAILED);
                    adapter.notifyDataSetChanged();
                }));
    }

    @Override
    public void onClickAddComment() {
        // An empty or null comment only shows the hint toast.
        if (TextUtils.isEmpty(comment.get())) {
            mvvmView.toast(R.string.pr_add_comment_hint);
        } else {
            PRAccessToken2 accessToken2 = preferences.getAccessToken2();
            // Without a stored access token, the user is offered sign-up and nothing is posted.
            if (accessToken2 == null) {
                mvvmView.showConfirmDialog(null
                        , context.getString(R.string.pr_need_sign_in_desc)
                        , context.getString(R.string.pr_yes)
                        , context.getString(R.string.pr_no)
                        , (dialog, which) -> navigator.startActivity(SignUpActivity.class)
                        , null
                        , true);
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, feedId);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "feed_comment");
            firebaseAnalytics.logEvent("add_feed_comment", bundle);

            mvvmView.showProgressBar(R.string.pr_wait_uploading);
            // The current time in milliseconds is sent as a string along with the token, feed id
            // and text.
            compositeDisposable.add(api.postFeedComment(accessToken2.toString(), feedId, comment.get(), String.valueOf(System.currentTimeMillis()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((prFeedCommentListResponse -> {
                        mvvmView.hideProgressBar();
                        // Clearing the input here also means onBackPressed no longer asks for
                        // confirmation.
                        comment.set("");
                        // Storing the returned feed and comments triggers both repository
                        // subscriptions, which redraw the screen.
                        feedRepository.update(prFeedCommentListResponse.getFeed());
                        feedCommentRepository.update(prFeedCommentListResponse.getFeedCommentList());
                    }), throwable -> {
                        Timber.e(throwable);
                        mvvmView.hideProgressBar();
                        mvvmView.onApiFailed(throwable, false);
                    }));
        }
    }

    /**
     * True only when the feed is stored, a token exists, the feed has an author, and the token's
     * username equals the author's email; any missing piece gives false.
     */
    @Override
    public boolean showOptionsMenuEdit() {
        Specification specification = new BaseRealmSpecification.Builder<>(PRFeed.class)
                .equalTo("id", feedId)
                .build();
        PRFeed currentFeed = feedRepository.findOne(specification);
        if (currentFeed != null) {
            PRAccessToken2 accessToken2 = preferences.getAccessToken2();
            if (accessToken2 != null && currentFeed.getAuthor() != null && accessToken2.getUsername().equals(currentFeed.getAuthor().getEmail())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean showOptionsMenuDelete() {
        // Deleting follows the same ownership rule as editing.
        return showOptionsMenuEdit();
    }

    @Override
    public void onClickEdit() {
        // The board type is read from the adapter's feed, so this needs a feed set by init.
        Intent intent = FeedComposerActivity.getIntent(navigator.getContext(), feedId, adapter.getFeed().getBoardType());
        navigator.startActivityForResult(intent, REQ_EDIT_FEED);
    }

    @Override
    public void onClickDelete() {
        mvvmView.showConfirmDialog(null
                , context.getString(R.string.pr_remove_feed_confirm)
                , context.getString(R.string.pr_yes)
                , context.getString(R.string.pr_cancel)
                , (dialog, which) -> {
                    // The token is read again when the user confirms; if it is gone by then, the
                    // deletion is only logged and nothing is sent.
                    PRAccessToken2 accessToken = preferences.getAccessToken2();
                    if (accessToken == null) {
                        Timber.e("accessToken is null");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, feedId);
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "feed");
                    firebaseAnalytics.logEvent("remove_feed", bundle);

                    mvvmView.showProgressBar(R.string.pr_wait_deleting);
                    compositeDisposable.add(api.deleteFeed(feedId, accessToken.toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((prFeed -> {
                                mvvmView.hideProgressBar();
                                mvvmView.toast(R.string.pr_delete_complete);
                                // Local feed and comment records are removed only after the server
                                // confirms; the activity then finishes with true, unlike the other
                                // exits, which pass false.
                                feedRepository.remove(new BaseRealmSpecification.Builder<>(PRFeed.class)
                                        .equalTo("id", feedId)
                                        .build());
                                feedCommentRepository.remove(new BaseRealmSpecification.Builder<>(PRFeedComment.class)
                                        .equalTo("feedId", feedId)
                                        .build());
                                navigator.finishActivity(true);
                            }), throwable -> {
                                Timber.e(throwable);
                                mvvmView.hideProgressBar();
                                mvvmView.onApiFailed(throwable, false);
                            }));
                }
                , null
                , true);
    }

    @Override
    public void onBackPressed() {
        // A non-empty comment needs confirmation before the screen closes; otherwise it closes at
        // once.
        if (!TextUtils.isEmpty(comment.get())) {
            mvvmView.showConfirmDialog(null
                    , context.getString(R.string.pr_cancel_comment_confirm)
                    , context.getString(R.string.pr_ok)
                    , context.getString(R.string.pr_no)
                    , (materialDialog, dialogAction) -> navigator.finishActivity(false)
                    , null
                    , true);
        } else {
            navigator.finishActivity(false);
        }
    }

    /**
     * Each binding with true shows the view and loads a new ad request; false hides the view and
     * removes it from layout.
     */
    @BindingAdapter("bindAd")
    public static void bindAd(AdView adView, boolean showAd) {
        if (showAd) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean getShowAd() {
        // Ads are shown unless the ads-free purchase is recorded in preferences.
        return !preferences.isPurchasedAdsFree();
    }

    @Override
    public ObservableField<String> getComment() {
        return comment;
    }
}
