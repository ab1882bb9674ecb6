/*
 * Drives the feed list screen: pages of feeds come from the API and are written to the PRFeed
 * repository, and the adapter is redrawn from that repository. attachView registers on the default
 * EventBus and subscribes to the repository's update subject, which reloads the feeds of the five
 * board types, newest first; detachView undoes both. onRefresh and onLoadMore request pages
 * filtered by the search key and the device's country. A click on the main button opens the
 * composer, or first asks the user to sign up when no access token is stored.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.RealmSpecification;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@PerFragment
public class FeedListViewModel extends BaseViewModel<FeedListMvvm.View>
        implements FeedListMvvm.ViewModel, HSRefreshListener
{
    protected final Context            context;
    protected final FeedListAdapter    adapter;
    protected final PRApi              api;
    protected final PRPreferences      preferences;
    protected final Repository<PRFeed> feedRepository;
    protected final Navigator          navigator;
    protected final FirebaseAnalytics  firebaseAnalytics;

    /**
     * Holds every repository and API subscription; detachView clears it so no callback touches the
     * adapter or the view after the screen detaches.
     */
    private CompositeDisposable    compositeDisposable = new CompositeDisposable();
    /**
     * Search text bound to the view; onRefresh and onLoadMore send its current value as the query,
     * which is null until something is set.
     */
    private ObservableField<String> tvSearchKey        = new ObservableField<>();
    /**
     * Board types shown by this list; used both to query the repository and to choose which cached
     * feeds a refresh deletes.
     */
    private List<String>           types               = new ArrayList<>();

    @Inject
    public FeedListViewModel(@AppContext Context context, FeedListAdapter adapter, PRApi api,
                             Repository<PRFeed> feedRepository, PRPreferences preferences,
                             Navigator navigator, FirebaseAnalytics firebaseAnalytics) {
        this.context          = context;
        this.adapter          = adapter;
        this.api              = api;
        this.preferences      = preferences;
        this.feedRepository   = feedRepository;
        this.navigator        = navigator;
        this.firebaseAnalytics= firebaseAnalytics;

        types.clear();
        types.add("family");
        types.add("friendship");
        types.add("love");
        types.add("me");
        types.add("work");
    }

    /**
     * Request code for the sign-up started from the main-button event; onActivityResult matches it
     * to continue to the composer.
     */
    private static final int REQ_LOGIN = 3100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_LOGIN:
                // Only a successful sign-up opens the composer; a cancelled one, or any other
                // request code, does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    navigator.startActivity(FeedComposerActivity.class);
                }
                break;
        }
    }

    @Override
    public void attachView(FeedListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);
        // This registration is paired with the unregister in detachView; without it the default
        // bus would keep a reference to this view model.
        EventBus.getDefault().register(this);
        compositeDisposable.add(
                feedRepository.getUpdateSubject()
                    .subscribe(update -> {
                        mvvmView.hideKeyboard();
                        // Every update re-queries the whole set rather than applying a change,
                        // e.g. after a refresh the adapter gets all stored feeds of the five
                        // types, sorted by date descending.
                        BaseRealmSpecification spec = new BaseRealmSpecification.Builder<>(PRFeed.class)
                                .in("boardType", types)
                                .sort("date", Sort.DESCENDING)
                                .build();
                        List<PRFeed> feedList = feedRepository.findAll(spec);
                        adapter.addData(feedList, true);
                        adapter.notifyDataSetChanged();
                    }, Timber::e)
            );
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        compositeDisposable.clear();
        super.detachView();
    }

    @Override
    public void onRefresh() {
        mvvmView.onRefresh(false);
        adapter.setStatus(HSRecyclerViewStatus.LOADING);
        adapter.notifyDataSetChanged();
        compositeDisposable.add(
                api.getFeedList("", 0, tvSearchKey.get(), "", Locale.getDefault().getCountry())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prFeeds -> {
                    // A full page means more may exist: a page of 20 items enables load-more,
                    // while a page of 12 disables it.
                    adapter.setCanLoadMore(prFeeds.size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);
                    RealmSpecification realmSpec = new BaseRealmSpecification.Builder<>(PRFeed.class)
                            .in("boardType", types)
                            .build();
                    // Deleting the cached feeds of these board types before storing the new page
                    // keeps feeds missing from the new result out of the list. No notify happens
                    // here, so the list changes only through the update-subject subscription set
                    // up in attachView.
                    feedRepository.remove(realmSpec);
                    feedRepository.update(prFeeds);
                }, throwable -> {
                    Timber.e(throwable);
                    // On failure the cached list is left as it is and the adapter switches to its
                    // FAILED state.
                    adapter.setStatus(HSRecyclerViewStatus.FAILED);
                    adapter.notifyDataSetChanged();
                })
        );
    }

    @Override
    public void onLoadMore(int offset) {
        // The offset goes to the API unchanged as the start of the requested page; results are
        // observed on the main thread because the adapter is touched in the callbacks.
        compositeDisposable.add(
                api.getFeedList("", offset, tvSearchKey.get(), "", Locale.getDefault().getCountry())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(prFeeds -> {
                        // Pages are added without removing earlier ones. A failed page shows the
                        // failed row.
                        feedRepository.update(prFeeds);
                        // Same rule as onRefresh: a page shorter than 20 items stops further
                        // loading.
                        adapter.setCanLoadMore(prFeeds.size() >= 20);
                        adapter.setStatus(HSRecyclerViewStatus.DONE);
                    }, throwable -> {
                        Timber.e(throwable);
                        adapter.setStatus(HSRecyclerViewStatus.FAILED);
                        adapter.notifyDataSetChanged();
                    })
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnClickMainFab event) {
        // The event reaches every registered subscriber, so only the one whose fragment name
        // matches acts on it.
        if (event.currentFragmentName.equals(FeedListFragment.class.getSimpleName())) {
            PRAccessToken2 accessToken2 = preferences.getAccessToken2();
            // With no stored access token the user is asked to sign in; OK starts sign-up for
            // result, which leads back through onActivityResult to the composer.
            if (accessToken2 == null) {
                mvvmView.showConfirmDialog(null,
                        context.getString(R.string.pr_need_sign_in_desc),
                        context.getString(R.string.pr_ok), context.getString(R.string.pr_cancel),
                        (dialog, which) -> {
                            navigator.startActivityForResult(SignUpActivity.class, REQ_LOGIN);
                        }, null, true);
            } else {
                // Signed-in users go straight to the composer, with both extra arguments empty.
                Intent intent = FeedComposerActivity.getIntent(navigator.getContext(), "", "");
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
        Bundle bundle = new Bundle();
        // Logs the search term and a fixed feed content type to Firebase Analytics, then refreshes
        // from offset 0 with that term.
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, tvSearchKey.get());
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "feed");
        firebaseAnalytics.logEvent("search_feed", bundle);
        onRefresh();
    }

    @Override
    public boolean onEditorAction(@NonNull TextView textView, int actionId, @Nullable KeyEvent event) {
        mvvmView.hideKeyboard();
        onClickSearch();
        // Returning false reports the editor action as not consumed, so the TextView still does
        // its default handling.
        return false;
    }
}
