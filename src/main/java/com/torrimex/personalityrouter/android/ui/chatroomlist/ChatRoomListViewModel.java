/*
 * Loads and shows the chat room list. Network pages are never handed to the adapter directly:
 * refresh and load-more write rooms into the chat room repository, and the adapter's rows are
 * replaced only when the repository's update subject emits. attachView subscribes to that subject.
 * Every subscription goes into one CompositeDisposable, which detachView clears. Each request
 * needs the access token from preferences. Without the token, init shows an error and finishes the
 * activity, while refresh and load-more only log.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist;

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
public class ChatRoomListViewModel extends BaseViewModel<ChatRoomListMvvm.View>
    implements ChatRoomListMvvm.ViewModel, HSRefreshListener {
  /**
   * Holds every subscription made here so detachView can drop them together; clear, unlike
   * dispose, leaves it usable for a later attachView.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  private final Context context;

  private final PRApi api;

  private final Navigator navigator;

  /**
   * Must be the same instance the fragment sets on its RecyclerView, or data changes made here
   * never reach the screen.
   */
  private final ChatRoomListAdapter adapter;

  private final PRPreferences preferences;

  private final Repository<PRChatRoom> chatRoomRepository;

  @Inject
  public ChatRoomListViewModel(@AppContext Context context, PRApi api,
                               Navigator navigator, ChatRoomListAdapter adapter,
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
    // A missing token is treated as signed out: the user sees the unauthorized message and the
    // activity is asked to finish.
    if (accessToken2 == null) {
      Timber.e("accessToken2 is null");
      mvvmView.toast(R.string.pr_err_unauthorized);
      navigator.finishActivity(false);
    }
  }

  @Override
  public void attachView(ChatRoomListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
    super.attachView(mvvmView, savedInstanceState);
    compositeDisposable.add(
        chatRoomRepository.getUpdateSubject()
            .subscribe(s -> {
              // The emitted value is ignored. Each emission re-reads every stored room, sorted by
              // lastMessageDate with the newest first, so the adapter gets the whole repository
              // rather than only the page just fetched. Errors on the subject are only logged.
              BaseRealmSpecification specification = new BaseRealmSpecification.Builder<>(PRChatRoom.class)
                  .sort("lastMessageDate", Sort.DESCENDING)
                  .build();
              List<PRChatRoom> chatRoomList = chatRoomRepository.findAll(specification);
              adapter.addData(chatRoomList, true);
              adapter.notifyDataSetChanged();
            }, Timber::e));
  }

  @Override
  public void detachView() {
    // Clearing before super.detachView stops pending requests and repository emissions from
    // changing the adapter after the view detaches.
    compositeDisposable.clear();
    super.detachView();
  }

  @Override
  public void onRefresh() {
    // The view is told to stop refreshing before the request even starts, so the swipe spinner
    // disappears at once. Progress then shows only through the adapter's LOADING status.
    mvvmView.onRefresh(false);
    PRAccessToken2 accessToken2 = preferences.getAccessToken2();
    if (accessToken2 == null) {
      Timber.e("accessToken2 is null");
      return;
    }

    adapter.setStatus(HSRecyclerViewStatus.LOADING);
    adapter.notifyDataSetChanged();

    // Offset 0 asks for the first page. Results are observed on the main thread because the
    // handlers change adapter state.
    compositeDisposable.add(
        api.getChatRoomList(accessToken2.toString(), 0)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(prChatRooms -> {
              // A page of 20 or more rooms means more may follow. For example, 20 rooms keep
              // load-more on, and 7 rooms turn it off.
              adapter.setCanLoadMore(prChatRooms.size() >= 20);
              adapter.setStatus(HSRecyclerViewStatus.DONE);
              // All stored rooms are removed before the fresh page is saved, so rooms missing from
              // the new page vanish. No notifyDataSetChanged is called on success; the rows are
              // expected to arrive through the subscription in attachView.
              chatRoomRepository.remove(new BaseRealmSpecification.Builder<>(PRChatRoom.class).build());
              chatRoomRepository.update(prChatRooms);
            }, throwable -> {
              Timber.e(throwable);
              // On failure the stored rooms stay, and the adapter switches to FAILED, which shows
              // the server-unavailable text set by the fragment.
              adapter.setStatus(HSRecyclerViewStatus.FAILED);
              adapter.notifyDataSetChanged();
            })
    );
  }

  /**
   * Appends the page at offset without clearing stored rooms. An error shows the failed row.
   */
  @Override
  public void onLoadMore(int offset) {
    // Without a token, load-more only logs and leaves the adapter's status and load-more flag
    // unchanged.
    PRAccessToken2 accessToken2 = preferences.getAccessToken2();

    if (accessToken2 == null) {
      Timber.e("accessToken2 is null");
    } else {
      compositeDisposable.add(
          api.getChatRoomList(accessToken2.toString(), offset)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(prChatRooms -> {
                // This uses the same 20-room threshold as refresh; a follow-up page of 5 rooms
                // ends paging.
                adapter.setCanLoadMore(prChatRooms.size() >= 20);
                adapter.setStatus(HSRecyclerViewStatus.DONE);

                // Display order comes from the lastMessageDate sort when rooms are reloaded, not
                // from the order of this page.
                chatRoomRepository.update(prChatRooms);
              }, throwable -> {
                Timber.e(throwable);
                adapter.setStatus(HSRecyclerViewStatus.FAILED);
                adapter.notifyDataSetChanged();
              })
      );
    }
  }

  /**
   * Layouts use this static binding adapter through the bindAd attribute. True shows the banner
   * and requests a fresh ad on every binding. False sets GONE, so the banner takes no space and no
   * ad is requested.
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
    // Ads show unless preferences record the ads-free purchase.
    return !preferences.isPurchasedAdsFree();
  }
}
