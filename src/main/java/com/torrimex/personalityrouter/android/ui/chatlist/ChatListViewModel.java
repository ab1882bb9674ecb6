/*
 * Drives a single chat room screen. init checks the saved access token and that the room named by
 * the launching Intent exists locally. attachView then subscribes to the chat and chat room
 * repositories, so each emission of their update subjects re-queries the room's chats or refreshes
 * the menu. Network calls for refresh, paging, sending, exiting, alarm toggling and read receipts
 * write their results into those repositories rather than adding rows to the adapter, so the list
 * is redrawn through the subscriptions. All Rx subscriptions share one CompositeDisposable that
 * detachView clears, and init must run first because every later call uses the room id it stores.
 */
package com.torrimex.personalityrouter.android.ui.chatlist;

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
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRChatRoomSettings;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.repository.Specification;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.recyclerview.HSRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class ChatListViewModel extends BaseViewModel<ChatListMvvm.View>
    implements ChatListMvvm.ViewModel, HSRefreshListener {
  protected final Context context;
  protected final ChatListAdapter adapter;
  protected final PRApi api;
  protected final Navigator navigator;
  protected final PRPreferences preferences;
  protected final Repository<PRChat> chatRepository;
  protected final Repository<PRChatRoom> chatRoomRepository;
  protected final FirebaseAnalytics firebaseAnalytics;

  /**
   * Room id from the launching Intent. It stays null until init reads it, and every query and API
   * call below filters by it.
   */
  private String mChatRoomId = null;

  /**
   * Message input text. onClickSend reads it and clears it after a successful post.
   */
  private ObservableField<String> bindingText = new ObservableField<>();

  /**
   * Holds every subscription made here. It is cleared in detachView, so responses that arrive
   * after the view is gone are dropped.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  @Inject
  public ChatListViewModel(@AppContext Context context,
      ChatListAdapter adapter,
      PRApi api,
      Navigator navigator,
      PRPreferences preferences,
      Repository<PRChat> chatRepository,
      Repository<PRChatRoom> chatRoomRepository,
      FirebaseAnalytics firebaseAnalytics) {
    this.context = context;
    this.adapter = adapter;
    this.api = api;
    this.navigator = navigator;
    this.preferences = preferences;
    this.chatRepository = chatRepository;
    this.chatRoomRepository = chatRoomRepository;
    this.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Without a token the screen shows an unauthorized toast and finishes. Otherwise it stores the
   * room id and finishes if that room is not in local storage. Both failure paths pass false to
   * finishActivity, while a successful exit passes true.
   */
  @Override
  public void init(Intent intent) {
    PRAccessToken2 accessToken = preferences.getAccessToken2();
    if (accessToken == null) {
      mvvmView.toast(R.string.pr_err_unauthorized);
      navigator.finishActivity(false);
    } else {
      mChatRoomId = intent.getStringExtra("ARG_CHAT_ROOM_ID");
      Specification specification = new BaseRealmSpecification.Builder<>(PRChatRoom.class)
          .equalTo("id", mChatRoomId)
          .build();
      PRChatRoom chatRoom = chatRoomRepository.findOne(specification);
      if (chatRoom == null) {
        mvvmView.toast(R.string.hs_chat_room_not_found);
        navigator.finishActivity(false);
      }
    }
  }

  /**
   * Two subscriptions: chat repository emissions rebuild this room's list, and chat room emissions
   * only refresh the options menu.
   */
  @Override
  public void attachView(ChatListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
    super.attachView(mvvmView, savedInstanceState);
    compositeDisposable.add(
        chatRepository.getUpdateSubject().subscribe(pair -> {
          // Sorting by dateCreated descending puts the newest chat at index 0, which the scroll
          // check compares.
          Specification specification = new BaseRealmSpecification.Builder<>(PRChat.class)
              .equalTo("roomId", mChatRoomId)
              .sort("dateCreated", Sort.DESCENDING)
              .build();
          List<PRChat> chatList = chatRepository.findAll(specification);
          // Scroll when the list was empty or a newer message arrived
          boolean scrollToNewMessage = (adapter.getDataList().size() < 1) || (chatList.size() > 0 && adapter.getDataList().get(0).getDateCreated().before(chatList.get(0).getDateCreated()));
          // The scroll decision is taken before addData, because afterwards the adapter's first
          // item is already the new newest chat. Example: a shown head at 10:00 and a queried head
          // at 10:05 give true, while an empty query over a non-empty list gives false.
          adapter.addData(chatList, true);
          adapter.notifyDataSetChanged();
          if (scrollToNewMessage)
            mvvmView.scrollToBottom();
        }, Timber::e)
    );

    compositeDisposable.add(
        chatRoomRepository.getUpdateSubject().subscribe(pair -> {
          mvvmView.updateOptionsMenu();
        }, Timber::e)
    );

  }

  /**
   * clear rather than dispose leaves the composite usable for the next attachView.
   */
  @Override
  public void detachView() {
    compositeDisposable.clear();
    super.detachView();
  }

  /**
   * Reloads the first page at offset 0. A page of 20 or more chats enables load-more; for example,
   * 19 chats disables it.
   */
  @Override
  public void onRefresh() {
    PRAccessToken2 accessToken = preferences.getAccessToken2();
    if (accessToken == null) {
      mvvmView.toast(R.string.pr_err_unauthorized);
    } else {
      // LOADING is shown before the request. On success DONE is set without a notify call, relying
      // on the repository subscription to redraw.
      adapter.setStatus(HSRecyclerViewStatus.LOADING);
      adapter.notifyDataSetChanged();
      compositeDisposable.add(
          api.getChatList(accessToken.toString(), mChatRoomId, 0)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                adapter.setCanLoadMore(response.getChatList().size() >= 20);
                adapter.setStatus(HSRecyclerViewStatus.DONE);

                chatRoomRepository.update(response.getChatRoom());
                // Stored chats of this room are emptied before the first
                // page is written, and the list is rebuilt from that page rather than merged with
                // it.
                chatRepository.remove(new BaseRealmSpecification.Builder<>(PRChat.class)
                    .equalTo("roomId", mChatRoomId)
                    .build());
                chatRepository.update(response.getChatList());
              }, throwable -> {
                Timber.e(throwable);
                adapter.setStatus(HSRecyclerViewStatus.FAILED);
                adapter.notifyDataSetChanged();
              })
      );
    }
  }

  /**
   * Sends the same request with the caller's offset. Chats are only added to storage and none are
   * removed, so pages accumulate in the room's list.
   */
  @Override
  public void onLoadMore(int offset) {
    PRAccessToken2 accessToken = preferences.getAccessToken2();
    if (accessToken == null) {
      mvvmView.toast(R.string.pr_err_unauthorized);
    } else {
      compositeDisposable.add(
          api.getChatList(accessToken.toString(), mChatRoomId, offset)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                adapter.setCanLoadMore(response.getChatList().size() >= 20);
                adapter.setStatus(HSRecyclerViewStatus.DONE);
                chatRepository.update(response.getChatList());
              }, throwable -> {
                Timber.e(throwable);
                adapter.setStatus(HSRecyclerViewStatus.FAILED);
                adapter.notifyDataSetChanged();
              })
      );
    }
  }

  /**
   * Null or empty input shows the hint toast and sends nothing. On success the input is cleared
   * and the returned room and chats are stored, which lets the repository subscription show the
   * new message.
   */
  @Override
  public void onClickSend() {
    String message = bindingText.get();
    if (TextUtils.isEmpty(message)) {
      mvvmView.toast(R.string.hs_send_message_hint);
    } else {
      PRAccessToken2 accessToken2 = preferences.getAccessToken2();
      if (accessToken2 == null) {
        mvvmView.toast(R.string.pr_err_unauthorized);
      } else {
        compositeDisposable.add(
            api.postChat(accessToken2.toString(), "", mChatRoomId, message)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              bindingText.set("");
              adapter.setStatus(HSRecyclerViewStatus.DONE);
              chatRoomRepository.update(response.getChatRoom());
              chatRepository.update(response.getChatList());
            }, throwable -> {
              // On failure the typed text is kept, so it can be sent again.
              Timber.e(throwable);
              mvvmView.onApiFailed(throwable, false);
            })
        );
      }
    }
  }

  /**
   * Exit runs only from the dialog's positive button; the cancel button has no listener.
   */
  @Override
  public void onClickExitRoom() {
    mvvmView.showConfirmDialog(null,
        context.getString(R.string.hs_exit_chat_room_confirm),
        context.getString(R.string.pr_yes),
        context.getString(R.string.pr_cancel),
        (dialog, which) -> processExit(), null, true);
  }

  /**
   * A missing token is only logged and no toast is shown.
   */
  private void processExit() {
    PRAccessToken2 accessToken2 = preferences.getAccessToken2();
    if (accessToken2 == null) {
      Timber.e("accessToken is null");
    } else {
      mvvmView.showProgressBar(R.string.pr_wait_uploading);
      compositeDisposable.add(
          api.exitChat(accessToken2.toString(), mChatRoomId)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(responseBody -> {
                mvvmView.hideProgressBar();
                mvvmView.toast(R.string.pr_completed);
                // On success the room is removed locally before finishing with true. An analytics
                // event tagged with the room id is then logged.
                Specification specification = new BaseRealmSpecification.Builder<>(PRChatRoom.class)
                    .equalTo("id", mChatRoomId)
                    .build();
                chatRoomRepository.remove(specification);
                navigator.finishActivity(true);

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mChatRoomId);
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "chat");
                firebaseAnalytics.logEvent("quit_chatting", bundle);
              }, throwable -> {
                Timber.e(throwable);
                mvvmView.hideProgressBar();
                mvvmView.onApiFailed(throwable, false);
              })
      );
    }
  }

  /**
   * Sends the inverse of the current alarm flag as a string, so a stored true becomes "false"
   * under the "alarm" key. With no token, or no settings for this user, it only logs.
   */
  @Override
  public void onClickToggleAlarm() {
    PRAccessToken2 accessToken2 = preferences.getAccessToken2();
    if (accessToken2 == null) {
      Timber.e("accessToken is null");
    } else {
      PRChatRoomSettings settings = findMySettings(mChatRoomId);
      if (settings == null) {
        Timber.e("cannot load chat room settings");
      } else {
        Map<String, String> meta = new HashMap<>();
        meta.put("alarm", String.valueOf(!settings.isAlarm()));
        mvvmView.showProgressBar(R.string.pr_wait_uploading);
        compositeDisposable.add(
            api.updateChatRoomMeta(accessToken2.toString(), mChatRoomId, meta)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prChatRoom -> {
                  chatRoomRepository.update(prChatRoom);
                  mvvmView.hideProgressBar();
                  mvvmView.updateOptionsMenu();
                  // The toast is chosen by re-reading the settings just stored, so it reflects the
                  // value the server returned rather than the one requested.
                  PRChatRoomSettings setting = findMySettings(mChatRoomId);
                  if (setting != null) {
                    if (setting.isAlarm()) {
                      mvvmView.toast(R.string.hs_push_on);
                    } else {
                      mvvmView.toast(R.string.hs_push_off);
                    }
                  }
                }, throwable -> {
                  Timber.e(throwable);
                  mvvmView.hideProgressBar();
                  mvvmView.onApiFailed(throwable, false);
                })
        );

      }
    }
  }

  /**
   * Returns the first settings entry whose userEmail equals the token's username. It returns null
   * when there is no token, no stored room with that id, or no matching entry.
   */
  public PRChatRoomSettings findMySettings(String chatRoomId) {
    PRAccessToken2 accessToken2 = preferences.getAccessToken2();
    if (accessToken2 != null) {
      Specification specification = new BaseRealmSpecification.Builder<>(PRChatRoom.class)
          .equalTo("id", chatRoomId)
          .build();
      PRChatRoom chatRoom = chatRoomRepository.findOne(specification);
      if (chatRoom != null) {
        for (PRChatRoomSettings settings : chatRoom.getSettings()) {
          if (settings.getUserEmail().equals(accessToken2.getUsername())) {
            return settings;
          }
        }
      }
    }
    return null;
  }

  /**
   * A null or empty id list, or a missing token, means no request is made. Failures are only
   * logged, so the stored read status stays unchanged.
   */
  public void updateReadStatus(List<String> unreadChatIds) {
    Timber.d("updateReadStatus() - unreadChatIds = " + unreadChatIds);
    PRAccessToken2 accessToken2 = preferences.getAccessToken2();
    if (unreadChatIds != null && unreadChatIds.size() > 0 && accessToken2 != null) {
      compositeDisposable.add(
          api.updateChatReadStatus(accessToken2.toString(), unreadChatIds)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                chatRoomRepository.update(response.getChatRoom());
                chatRepository.update(response.getChatList());
              }, throwable -> {
                Timber.e(throwable);
              })
      );
    }
  }

  @Override
  public ObservableField<String> getBindingText() {
    return bindingText;
  }

  /**
   * Binding adapter for the bindAd layout attribute. true shows the view and loads a new ad
   * request on each binding; false hides it with GONE.
   */
  @BindingAdapter("bindAd")
  public static void bindAd(AdView view, boolean showAd) {
    if (showAd) {
      AdRequest adRequest = new AdRequest.Builder().build();
      view.setVisibility(View.VISIBLE);
      view.loadAd(adRequest);
    } else {
      view.setVisibility(View.GONE);
    }
  }

  /**
   * Ads are shown unless preferences record the ads-free purchase.
   */
  @Override
  public boolean getShowAd() {
    return !preferences.isPurchasedAdsFree();
  }
}
