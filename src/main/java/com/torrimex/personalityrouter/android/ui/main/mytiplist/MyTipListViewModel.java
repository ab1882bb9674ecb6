/*
 * Drives the tip list screen: network requests write feeds into a local repository, and the
 * adapter is redrawn from a repository query whenever that repository reports an update. onRefresh
 * replaces the stored my_tip feeds with the first page, onLoadMore adds the next page, and the
 * search text filters both requests. attachView fills one CompositeDisposable and registers on the
 * default EventBus, and detachView undoes both, so the two calls must come in pairs; registering
 * twice without unregistering makes EventBus throw.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist;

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
import com.torrimex.personalityrouter.android.model.PRFeed;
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
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@PerFragment
public class MyTipListViewModel extends BaseViewModel<MyTipListMvvm.View> implements MyTipListMvvm.ViewModel, HSRefreshListener {

    /**
     * Request code for the sign-up screen, matched in onActivityResult so the composer opens after
     * a successful sign-in.
     */
    private static final int REQ_LOGIN = 3100;

    private final Context context;
    private final MyTipListAdapter adapter;
    private final PRApi api;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final PRPreferences preferences;
    private final Repository<PRFeed> feedRepository;
    /**
     * Search text exposed through getSearchKey; it is read when each request starts, so changing
     * it does not refetch until onRefresh runs.
     */
    private ObservableField<String> tvSearchKey = new ObservableField<>();
    private final Navigator navigator;

    @Inject
    public MyTipListViewModel(@AppContext Context context, MyTipListAdapter adapter, PRApi api,
                              Repository<PRFeed> repository,
                              PRPreferences preferences, Navigator navigator) {
        this.context = context;
        this.adapter = adapter;
        this.api = api;
        this.preferences = preferences;
        feedRepository = repository;
        this.navigator = navigator;
    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        // Only the sign-up result is handled: other request codes are ignored, and a cancelled
        // sign-up opens nothing.
        switch (requestCode) {
            case REQ_LOGIN:
                if (result == Activity.RESULT_OK) {
                    navigator.startActivity(FeedComposerActivity.getIntent(navigator.getContext(), "", "my_tip"));
                }
                break;
        }
    }

    @Override
    public void attachView(MyTipListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);

        // Registration lets onEventMainThread receive fab clicks; detachView unregisters it.
        EventBus.getDefault().register(this);

        // The adapter is filled only here: each repository update reloads the list from a fresh
        // query, which is why the request callbacks write to the repository and not to the
        // adapter.
        compositeDisposable.add(feedRepository.getUpdateSubject()
                .subscribe(s -> {
                    mvvmView.hideKeyboard();

                    // Queries every stored feed with boardType my_tip, newest date first, so pages
                    // saved by onLoadMore appear in date order rather than in the order they
                    // arrived.
                    BaseRealmSpecification baseRealmSpecification = new BaseRealmSpecification.Builder<>(PRFeed.class)
                            .equalTo("boardType", "my_tip")
                            .sort("date", Sort.DESCENDING)
                            .build();
                    List<PRFeed> list = feedRepository.findAll(baseRealmSpecification);
                    Timber.d("FeedRepository observer - changed : feed count=" + list.size());
                    adapter.addData(list, true);
                    adapter.notifyDataSetChanged();
                }, Timber::e));
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);

        // clear disposes the running subscriptions but keeps the container usable, so a later
        // attachView can add new ones.
        compositeDisposable.clear();

        super.detachView();
    }

    @Override public void onRefresh() {
        Timber.d("onRefresh()");
        // The view's own loading flag is switched off, and loading is shown through the adapter
        // status instead.
        mvvmView.onRefresh(false);
        adapter.setStatus(HSRecyclerViewStatus.LOADING);
        adapter.notifyDataSetChanged();

        // Asks for the first page, passing 0 as the second argument where onLoadMore passes the
        // loaded count, along with the current search text, the my_tip board and the device
        // locale's country.
        compositeDisposable.add(api.getFeedList("", 0, tvSearchKey.get(), "my_tip", Locale.getDefault().getCountry())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(prFeeds -> {
                // A full page (20 items) means more may follow
                adapter.setCanLoadMore(prFeeds.size() >= 20);
                adapter.setStatus(HSRecyclerViewStatus.DONE);

                BaseRealmSpecification baseRealmSpecification = new BaseRealmSpecification.Builder<>(PRFeed.class)
                        .equalTo("boardType", "my_tip")
                        .build();
                // Stored my_tip feeds are removed before the new page is saved, so feeds missing
                // from the current result or search are not kept.
                feedRepository.remove(baseRealmSpecification);
                feedRepository.update(prFeeds);
            }, throwable -> {
                Timber.e(throwable);
                // On failure the stored feeds stay as they were and only the adapter status
                // changes.
                adapter.setStatus(HSRecyclerViewStatus.FAILED);
                adapter.notifyDataSetChanged();
            }));
    }


    @Override public void onLoadMore(int total) {
        // Passes total, the count already loaded, where onRefresh passes 0; stored feeds are not
        // removed here, and the new ones are added with update.
        compositeDisposable.add(api.getFeedList("", total, tvSearchKey.get(), "my_tip", Locale.getDefault().getCountry())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(prFeeds -> {
                feedRepository.update(prFeeds);

                // For example, 20 results keep load-more enabled, while 7 mark the list as
                // complete.
                adapter.setCanLoadMore(prFeeds.size() >= 20);
                adapter.setStatus(HSRecyclerViewStatus.DONE);
            }, throwable -> {
                Timber.e(throwable);
                adapter.setStatus(HSRecyclerViewStatus.FAILED);
                adapter.notifyDataSetChanged();
            }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnClickMainFab event) {
        // EventBus delivers the fab event to every subscriber, and only the one whose fragment
        // class name matches acts on it.
        if (event.currentFragmentName.equals(MyTipListFragment.class.getSimpleName())) {
            PRAccessToken2 accessToken2 = preferences.getAccessToken2();
            // With no saved access token, the dialog's confirm button opens sign-up with
            // REQ_LOGIN, and onActivityResult then opens the composer.
            if(accessToken2 == null) {
                mvvmView.showConfirmDialog(null
                        , context.getString(R.string.pr_need_sign_in_desc)
                        , context.getString(R.string.pr_ok)
                        , context.getString(R.string.pr_cancel)
                        , (dialog1, which) -> navigator.startActivityForResult(SignUpActivity.class, REQ_LOGIN)
                        , null, true
                );
            } else {
                // Uses the same arguments as onActivityResult, so both paths open the composer the
                // same way.
                Intent intent = FeedComposerActivity.getIntent(navigator.getContext(), "", "my_tip");
                navigator.startActivity(intent);
            }
        }
    }

    @Override
    public ObservableField<String> getSearchKey() {
        return tvSearchKey;
    }

    @Override
    public void onClickSearch() {
        onRefresh();
    }

    @Override
    public boolean onEditorAction(@NonNull TextView tv, int actionId, @Nullable KeyEvent event) {
        // Hides the keyboard, then runs the same refresh as the search button; returning false
        // leaves the TextView's default editor-action handling in place.
        mvvmView.hideKeyboard();
        onClickSearch();
        return false;
    }
}
