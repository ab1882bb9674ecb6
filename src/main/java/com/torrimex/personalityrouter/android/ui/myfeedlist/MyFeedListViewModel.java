/*
 * Keeps the signed-in user's feed list in step across a remote API, a local feed repository and a
 * list adapter. The subscription made in attachView listens to the repository's update subject
 * and, on each emission, queries the user's feeds newest first and hands them to the adapter.
 * onRefresh and onLoadMore fetch batches from the API and write them only into the repository, so
 * the adapter's rows come from that subscription. All of these subscriptions share one
 * CompositeDisposable, which detachView clears.
 */
package com.torrimex.personalityrouter.android.ui.myfeedlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.recyclerview.HSRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Sort;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class MyFeedListViewModel extends BaseViewModel<MyFeedListMvvm.View> implements MyFeedListMvvm.ViewModel, HSRefreshListener {

    private final Context context;
    private final MyFeedListAdapter adapter;
    private final PRApi api;
    private final PRPreferences preferences;
    private final Repository<PRFeed> feedRepository;
    private final Navigator navigator;

    /**
     * Collects every repository and API subscription so detachView can cancel them together;
     * clear() leaves the container usable, so a later attachView can add to it again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public MyFeedListViewModel(@AppContext Context context,
                                       MyFeedListAdapter adapter,
                                       PRApi api,
                                       Repository<PRFeed> repository,
                                       PRPreferences preferences,
                                       Navigator navigator) {
        this.context = context;
        this.adapter = adapter;
        this.api = api;
        this.preferences = preferences;
        this.feedRepository = repository;
        this.navigator = navigator;
    }

    @Override
    public void init(Intent intent) {
        // Without a stored token there is no user to filter feeds by, so the screen shows an error
        // toast and asks the navigator to finish the activity.
        if (preferences.getAccessToken2() == null) {
            mvvmView.toast(R.string.pr_err_cannot_load_user_info);
            navigator.finishActivity(false);
        }
    }

    @Override
    public void attachView(MyFeedListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);

        // Each emission rebuilds the list from local storage; an error is only logged through
        // Timber, and in RxJava it also ends this subscription.
        compositeDisposable.add(feedRepository.getUpdateSubject().subscribe(s -> {
            // The token is read again on each emission, so a token cleared after attach stops
            // reloads without tearing down the subscription.
            PRAccessToken2 accessToken2 = preferences.getAccessToken2();
            if (accessToken2 == null) {
                return;
            }

            // Matches feeds whose nested author.email equals the token's username, sorted by date
            // with the newest first.
            BaseRealmSpecification feedSpec = new BaseRealmSpecification.Builder<>(PRFeed.class)
                    .equalTo("author.email", accessToken2.getUsername())
                    .sort("date", Sort.DESCENDING)
                    .build();

            List<PRFeed> feedList = feedRepository.findAll(feedSpec);
            adapter.addData(feedList, true);
            // Redraws every row, because addData alone does not notify the view.
            adapter.notifyDataSetChanged();
        }, Timber::e));
    }

    @Override
    public void detachView() {
        compositeDisposable.clear();
        super.detachView();
    }

    @Override
    public void onRefresh() {
        mvvmView.onRefresh(false);

        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 == null) {
            Timber.e("accessToken is null");
            return;
        }

        // Shows the loading state before the request starts; the success or error handler later
        // replaces it with DONE or FAILED.
        adapter.setStatus(HSRecyclerViewStatus.LOADING);
        adapter.notifyDataSetChanged();

        // Offset 0 asks for the first batch, with two empty strings and the device country code as
        // the other arguments; results are observed on the main thread because the handlers touch
        // the adapter.
        compositeDisposable.add(api.getFeedList(accessToken2.toString(), 0, "", "", Locale.getDefault().getCountry())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prFeedList -> {
                    // A batch of 20 or more items keeps load-more enabled; a batch of 19 turns it
                    // off.
                    adapter.setCanLoadMore(prFeedList.size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);

                    // Deletes all of this user's cached feeds before storing the new batch, so
                    // after a refresh the cache holds only this first batch for the user; rows by
                    // other authors are left alone.
                    feedRepository.remove(new BaseRealmSpecification.Builder<>(PRFeed.class)
                            .equalTo("author.email", accessToken2.getUsername())
                            .build());

                    feedRepository.update(prFeedList);
                }, throwable -> {
                    Timber.e(throwable);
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

        compositeDisposable.add(api.getFeedList(accessToken2.toString(), offset, "", "", Locale.getDefault().getCountry())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prFeedList -> {
                    feedRepository.update(prFeedList);

                    // Uses the same rule as refresh: 20 or more items in the batch keep paging on.
                    adapter.setCanLoadMore(prFeedList.size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);
                }, throwable -> {
                    Timber.e(throwable);
                    adapter.setStatus(HSRecyclerViewStatus.FAILED);
                    adapter.notifyDataSetChanged();
                }));
    }
}
