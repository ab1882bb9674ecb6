/*
 * Loads the user's chat rooms from the API and keeps the adapter in step with a local repository.
 * onRefresh and onLoadMore write fetched pages into chatRoomRepository. Their success paths never
 * fill the adapter themselves. The subscription made in attachView re-reads all stored rooms,
 * newest lastMessageDate first, each time the repository's update subject emits, and hands them to
 * the adapter. All subscriptions share one CompositeDisposable that detachView clears. The class
 * also provides the ad binding adapter and the showAd flag taken from preferences.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.recyclerview.HSRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class TestHistoryListViewModel extends BaseViewModel<TestHistoryListMvvm.View>
        implements TestHistoryListMvvm.ViewModel,
        HSRefreshListener {

    /**
     * Holds both the repository subscription and any API calls in flight. clear() disposes them
     * all but leaves the container usable for the next attachView.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Context context;
    private final PRApi api;
    private final Navigator navigator;
    private final TestHistoryListAdapter adapter;
    private final PRPreferences preferences;
    private final Repository<PRChatRoom> chatRoomRepository;

    @Inject
    public TestHistoryListViewModel(@AppContext Context context, PRApi api,
                                    Navigator navigator,
                                    TestHistoryListAdapter adapter,
                                    PRPreferences preferences,
                                    Repository<PRChatRoom> chatRoomRepository) {
        this.context = context;
        this.api = api;
        this.navigator = navigator;
        this.adapter = adapter;
        this.preferences = preferences;
        this.chatRoomRepository = chatRoomRepository;
    }

    @Override
    public void init(Intent intent) {
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();

        // With no stored token the user sees an unauthorized toast and the activity is closed.
        // mvvmView must already be set when init runs.
        if (accessToken2 == null) {
            Timber.e("accessToken2 is null");
            mvvmView.toast(R.string.pr_err_unauthorized);
            navigator.finishActivity(false);
        }
    }

    @Override
    public void attachView(TestHistoryListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);
        // The emitted value is ignored. Each emission triggers a full re-query of the stored
        // rooms.
        compositeDisposable.add(chatRoomRepository.getUpdateSubject()
            .subscribe(s -> {

                    // The sort happens in the query, so the newest room comes first whatever order
                    // the API pages arrive in.
                    BaseRealmSpecification specification =
                            new BaseRealmSpecification.Builder<>(PRChatRoom.class)
                                    .sort("lastMessageDate", Sort.DESCENDING)
                                    .build();
                    List<PRChatRoom> chatRoomList = chatRoomRepository.findAll(specification);
                    adapter.addData(chatRoomList, true);
                    adapter.notifyDataSetChanged();
                },
                Timber::e));
    }

    @Override
    public void detachView() {
        // Disposing first means no pending API result or repository update can reach the adapter
        // once detaching starts.
        compositeDisposable.clear();
        super.detachView();
    }

    @Override
    public void onRefresh() {
        // This is called before any request, so the view hides its spinner at once. The result of
        // the request is never reported through this callback.
        mvvmView.onRefresh(false);
        final PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 == null) {
            Timber.e("accessToken2 is null");
            // Without a token the method returns before the LOADING status is set, so the adapter
            // keeps its previous status.
            return;
        }

        adapter.setStatus(HSRecyclerViewStatus.LOADING);
        adapter.notifyDataSetChanged();
        // Offset 0 asks for the first page.
        compositeDisposable.add(api.getChatRoomList(accessToken2.toString(), 0)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(prChatRooms -> {

                    // A page of 20 or more rooms enables further loading. For example, 20 rooms
                    // gives true and 19 gives false.
                    adapter.setCanLoadMore(prChatRooms.size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);

                    // An empty specification matches every stored PRChatRoom. All of them are
                    // removed before the fresh first page is stored, so rooms absent from the new
                    // result are dropped.
                    chatRoomRepository.remove(
                        new BaseRealmSpecification.Builder<>(PRChatRoom.class).build());
                    // No notifyDataSetChanged is called on success. The adapter is refilled only
                    // by the attachView subscription when the repository's update subject emits.
                    chatRoomRepository.update(prChatRooms);
                },
                throwable -> {
                    Timber.e(throwable);
                    // The stored rooms stay as they were. Only the adapter's status changes, so it
                    // shows the failed message.
                    adapter.setStatus(HSRecyclerViewStatus.FAILED);
                    adapter.notifyDataSetChanged();
                }));
    }

    @Override
    public void onLoadMore(int offset) {
        // Unlike onRefresh, this path sets no LOADING status and clears nothing. It only adds the
        // page fetched at the given offset.
        final PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        if (accessToken2 == null) {
            Timber.e("accessToken2 is null");
            return;
        }

        compositeDisposable.add(api.getChatRoomList(accessToken2.toString(),
                offset)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(prChatRooms -> {
                    adapter.setCanLoadMore(prChatRooms.size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);
                    chatRoomRepository.update(prChatRooms);
                },
                throwable -> {
                    Timber.e(throwable);
                    adapter.setStatus(HSRecyclerViewStatus.FAILED);
                    adapter.notifyDataSetChanged();
                }));
    }

    /**
     * Static so that data binding can apply it to an AdView through the bindAd attribute. A true
     * value makes the view visible and requests a new ad on every bind. A false value hides the
     * view with GONE.
     */
    @BindingAdapter("bindAd")
    public static void bindAd(AdView view, boolean showAd) {
        if (showAd) {
            final AdRequest adRequest = new AdRequest.Builder().build();

            view.setVisibility(View.VISIBLE);
            view.loadAd(adRequest);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean getShowAd() {
        // Ads are shown exactly when the ads-free purchase flag is false.
        return !preferences.isPurchasedAdsFree();
    }
}
