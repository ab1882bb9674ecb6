/*
 * Drives the message list. It fetches pages of messages from the API, saves them in the message
 * repository, and redraws the adapter whenever the repository's update subject emits. Fetches only
 * save data and set adapter flags; the attachView subscription re-reads all stored messages newest
 * first and replaces the adapter's contents. That replacement passes through adapter.addData,
 * which sends any unread message ids to the server through updateReadStatus.
 */
package com.torrimex.personalityrouter.android.ui.messagelist;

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
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.renrofen.android.common.recyclerview.HSRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class MessageListViewModel extends BaseViewModel<MessageListMvvm.View>
        implements MessageListMvvm.ViewModel, HSRefreshListener {

    /**
     * Holds the repository subscription and the page requests; clear() on detach disposes them but
     * leaves the container usable for the next attachView.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected final Context context;
    protected final MessageListAdapter adapter;
    protected final PRApi api;
    protected final Navigator navigator;
    protected final PRPreferences preferences;
    protected final Repository<PRMessage> messageRepository;

    @Inject
    public MessageListViewModel(@AppContext Context context,
                                       MessageListAdapter adapter,
                                       PRApi api,
                                       Navigator navigator,
                                       PRPreferences preferences,
                                       Repository<PRMessage> messageRepository) {
        this.context = context;
        this.adapter = adapter;
        this.api = api;
        this.navigator = navigator;
        this.preferences = preferences;
        this.messageRepository = messageRepository;
    }

    @Override
    public void init(Intent intent) {
        // Without a token no request can be made, so the screen shows an error toast and closes
        // its activity.
        if (preferences.getAccessToken2() == null) {
            Timber.e("accessToken is null");
            mvvmView.toast(R.string.pr_err_cannot_load_user_info);
            navigator.finishActivity(false);
        }
    }

    @Override
    public void attachView(MessageListMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);
        compositeDisposable.add(messageRepository.getUpdateSubject()
                .subscribe(data -> {
                    Timber.d("messageRepositoryObserver() callback - ");
                    BaseRealmSpecification specification = new BaseRealmSpecification.Builder<>(PRMessage.class)
                            .sort("date", Sort.DESCENDING)
                            .build();
                    List<PRMessage> list = messageRepository.findAll(specification);
                    // Passing true for shouldClear replaces the old rows, and addData also sends
                    // this whole list to updateReadStatus.
                    adapter.addData(list, true);
                    adapter.notifyDataSetChanged();
                }, Timber::e)
        );

    }

    @Override
    public void detachView() {
        // Disposes the tracked subscriptions so their callbacks no longer run after detach.
        compositeDisposable.clear();
        super.detachView();
    }

    @Override
    public void onRefresh() {

        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken == null) {
            Timber.e("refresh() - accessToken is null");
        } else {
            // With a token, the view is told to stop its spinner, and the adapter is put in
            // LOADING status and redrawn before the request for offset 0 starts.
            mvvmView.onRefresh(false);
            adapter.setStatus(HSRecyclerViewStatus.LOADING);
            adapter.notifyDataSetChanged();
            compositeDisposable.add(api.getMessageList(accessToken.toString(), 0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        // a full page of 20 means more messages may follow
                        adapter.setCanLoadMore(data.size() >= 20);
                        adapter.setStatus(HSRecyclerViewStatus.DONE);

                        // Stored messages are removed before the fresh first page is saved, so
                        // messages kept from later pages do not remain after a refresh. This
                        // handler does not notify the adapter itself; the redraw comes through the
                        // attachView subscription when the repository emits.
                        messageRepository.remove(new BaseRealmSpecification.Builder<>(PRMessage.class).build());
                        messageRepository.update(data);
                    }, throwable -> {
                        Timber.e(throwable);
                        // On failure the adapter switches to FAILED and redraws, and the stored
                        // messages stay as they were because nothing is removed before a
                        // successful response.
                        adapter.setStatus(HSRecyclerViewStatus.FAILED);
                        adapter.notifyDataSetChanged();
                    }));
        }
    }

    @Override
    public void onLoadMore(int offset) {

        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken == null) {
            Timber.e("accessToken is null");
            // Without a token no request is made and the adapter status is left unchanged.
            return;
        }

        // Saves a later page without removing anything, so earlier pages stay stored. A failure
        // shows the failed row.
        compositeDisposable.add(api.getMessageList(accessToken.toString(), offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    messageRepository.update(data);
                    // For example, a page of 20 keeps loading enabled, while a page of 7 turns it
                    // off.
                    adapter.setCanLoadMore(data.size() >= 20);
                    adapter.setStatus(HSRecyclerViewStatus.DONE);
                }, throwable -> {
                    Timber.e(throwable);
                    adapter.setStatus(HSRecyclerViewStatus.FAILED);
                    adapter.notifyDataSetChanged();
                }));
    }

    @Override
    public void updateReadStatus(List<PRMessage> data) {
        // Collects the ids of unread messages only; for example, three messages where just the
        // first is read give two ids. An empty list, or one with nothing unread, sends no request.
        List<String> messageIds = new ArrayList<>();
        for (PRMessage message : data) {
            if (!message.isRead()) {
                messageIds.add(message.getId());
            }
        }
        if (messageIds != null && messageIds.size() > 0) {
            PRAccessToken2 accessToken = preferences.getAccessToken2();
            if (accessToken == null) {
                // A missing token skips the update silently, unlike the other methods, which log
                // it.
                return;
            }

            api.updateMessageReadStatus(accessToken.toString(), messageIds)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(messages -> {
                        // The server's reply is saved to the repository, which can emit and so
                        // redraw the list again through the attachView subscription.
                        messageRepository.update(messages);
                    }, throwable -> {
                        Timber.e(throwable);
                    });
        }
    }
}
