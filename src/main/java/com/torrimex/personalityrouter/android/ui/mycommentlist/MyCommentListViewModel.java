/*
 * Drives the screen that lists the signed-in user's own feed comments, with the Realm-backed
 * repository as the source the adapter is filled from. onRefresh and onLoadMore only write fetched
 * pages into the repository. The subscription set up in attachView reacts to the repository's
 * update subject by querying all comments whose author email equals the token's username, newest
 * first, and handing them to the adapter. Every path first reads the access token from preferences
 * and stops if it is absent. attachView registers both the EventBus listener for FAB clicks and
 * that subscription, and detachView undoes both.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.feedcomposer.FeedComposerActivity;
import com.torrimex.personalityrouter.android.ui.main.OnClickMainFab;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.recyclerview.HSRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@PerFragment
public class MyCommentListViewModel extends BaseViewModel<MyCommentListMvvm.View>
        implements MyCommentListMvvm.ViewModel, HSRefreshListener {

    /**
     * This request code links the sign-up screen, opened from the FAB dialog, to the result
     * handled in onActivityResult.
     */
    private static final int REQ_LOGIN = 3100;

    /**
     * Holds the update subscription and every API call. clear() in detachView disposes them but
     * leaves the container usable, so a later attachView can add to it again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final Context context;
    private final MyCommentListAdapter adapter;
    private final PRApi api;
    private final PRPreferences preferences;
    private final Repository<PRFeedComment> feedCommentRepository;
    private final Navigator navigator;

    /**
     * This field is exposed to the view through getSearchKey.
     */
    private ObservableField<String> tvSearchKey = new ObservableField<>();

    @Inject
    public MyCommentListViewModel(@AppContext Context context,
                                   MyCommentListAdapter adapter,
                                   PRApi api,
                                   Repository<PRFeedComment> repository,
                                   PRPreferences preferences,
                                   Navigator navigator) {
        this.context = context;
        this.adapter = adapter;
        this.api = api;
        this.preferences = preferences;
        this.feedCommentRepository = repository;
        this.navigator = navigator;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_LOGIN:
                // Only a successful sign-in continues to the composer; a cancelled result or any
                // other request code does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    navigator.startActivity(FeedComposerActivity.class);
                }
                break;
        }
    }

    @Override
    public void init(Intent intent) {
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();

        // Without a stored token, the screen shows an error toast and closes itself.
        if (accessToken2 == null) {
            mvvmView.toast(R.string.pr_err_cannot_load_user_info);
            navigator.finishActivity(false);
            return;
        }
    }

    @Override
    public void attachView(MyCommentListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);
        // Registering here and unregistering in detachView means the FAB subscriber is only active
        // while a view is attached.
        EventBus.getDefault().register(this);

        // Each emission re-reads the whole list from the repository, and the emitted value itself
        // is ignored, so saves from both refresh and load-more reach the screen through this one
        // path.
        compositeDisposable.add(feedCommentRepository.getUpdateSubject().subscribe(
                (s) -> {
                    PRAccessToken2 accessToken2 = preferences.getAccessToken2();

                    if (accessToken2 == null) {
                        Timber.e("accessToken is null");
                        return;
                    }

                    // Example: a token whose username is u selects the stored comments whose
                    // author.email equals u, ordered by date with the newest first.
                    BaseRealmSpecification specification
                            = new BaseRealmSpecification.Builder<>(PRFeedComment.class)
                            .equalTo("author.email", accessToken2.getUsername())
                            .sort("date", Sort.DESCENDING)
                            .build();

                    List<PRFeedComment> feedCommentList = feedCommentRepository.findAll(specification);

                    // The full query result is passed on every update, so pages saved by load-more
                    // appear because they are in the repository, not because they are appended
                    // here.
                    adapter.addData(feedCommentList, true);
                    adapter.notifyDataSetChanged();
                }, Timber::e));
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        compositeDisposable.clear();
        super.detachView();
    }

    @Override
    public void onRefresh() {
        // The view's refresh callback fires before the token check, so it runs even when no
        // request follows.
        mvvmView.onRefresh(false);

        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 == null) {
            Timber.e("accessToken is null");
            return;
        }
        // The adapter is set to LOADING and redrawn before the request starts, so the loading
        // state is visible during the call.
        adapter.setStatus(HSRecyclerViewStatus.LOADING);
        adapter.notifyDataSetChanged();

        // Offset 0 asks for the first page, the token's toString form is sent as the credential,
        // and the results are delivered on the Android main thread, where the adapter is changed.
        compositeDisposable.add(api.getMyFeedCommentList(
                accessToken2.toString(),
                0)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(commentList -> {
            // A page of 20 or more items marks more as loadable, and 19 or fewer ends paging; for
            // example, 20 items sets true and 7 sets false.
            adapter.setCanLoadMore(commentList.size() >= 20);
            // There is no redraw here; redrawing is left to the update subscription in attachView,
            // which calls notifyDataSetChanged after re-querying.
            adapter.setStatus(HSRecyclerViewStatus.DONE);

            // The user's stored comments are removed before the first page is saved, so comments
            // from earlier loads do not remain after a refresh.
            feedCommentRepository.remove(
                    new BaseRealmSpecification.Builder<>(PRFeedComment.class)
                            .equalTo("author.email", accessToken2.getUsername())
                            .build()
            );
            feedCommentRepository.update(commentList);

        }, (Throwable t) -> {
            Timber.e(t);
            // On failure the stored list is left in place, and only the status changes to FAILED;
            // the explicit redraw is needed because no repository update follows.
            adapter.setStatus(HSRecyclerViewStatus.FAILED);
            adapter.notifyDataSetChanged();
        }));
    }

    @Override
    public void onLoadMore(int offset) {
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 == null) {
            Timber.e("accessToken is null");
            return;
        }

        // This uses the caller's offset, whereas refresh always asks from 0.
        compositeDisposable.add(api.getMyFeedCommentList(
                accessToken2.toString(),
                offset)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(commentList -> {
            // Load more only adds to the repository, so earlier pages stay. A failed page shows
            // the failed row.
            feedCommentRepository.update(commentList);

            // The same 20-item threshold as refresh decides whether paging continues.
            adapter.setCanLoadMore(commentList.size() >= 20);
            adapter.setStatus(HSRecyclerViewStatus.DONE);
        }, throwable -> {
            Timber.e(throwable);
            adapter.setStatus(HSRecyclerViewStatus.FAILED);
            adapter.notifyDataSetChanged();
        }));
    }

    /**
     * EventBus delivers this on the main thread, so the dialog and navigation can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnClickMainFab event) {
        // The event goes to every registered subscriber, and only the one whose fragment simple
        // name matches acts on it.
        if (!event.currentFragmentName.equals(MyCommentListFragment.class.getSimpleName())) {
            return;
        }

        PRAccessToken2 accessToken2 = preferences.getAccessToken2();

        if (accessToken2 == null) {
            // A signed-out user gets a confirm dialog whose positive button opens sign-up with
            // REQ_LOGIN; a successful result then opens the composer through onActivityResult.
            mvvmView.showConfirmDialog(
                    null,
                    context.getString(R.string.pr_need_sign_in_desc),
                    context.getString(R.string.pr_ok),
                    context.getString(R.string.pr_cancel),
                    (dialog, which) -> navigator.startActivityForResult(SignUpActivity.class, REQ_LOGIN),
                    null,
                    true
            );

        } else {
            // A signed-in user goes straight to the composer, built with two empty strings as its
            // intent arguments.
            Intent intent = FeedComposerActivity.getIntent(navigator.getContext(), "", "");
            navigator.startActivity(intent);
        }
    }

    @Override
    public ObservableField<String> getSearchKey() {
        return tvSearchKey;
    }

    @Override
    public void onClickSearch() {
        // Search runs the same full refresh from offset 0.
        onRefresh();
    }

    @Override
    public boolean onEditorAction(@NonNull TextView textView, int actionId, @Nullable KeyEvent keyEvent) {
        // The keyboard is hidden before the refresh starts.
        mvvmView.hideKeyboard();

        onClickSearch();

        // Returning false tells the TextView that the action was not consumed, so its default
        // editor-action handling still runs.
        return false;
    }
}
