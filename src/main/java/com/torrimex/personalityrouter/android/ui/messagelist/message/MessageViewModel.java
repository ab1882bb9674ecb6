/*
 * Backs one message list row: a holder passes in a PRMessage through update, and the row reads the
 * formatted type, sender, date and text through the getters. The delete button runs a
 * confirm-then-delete flow that calls the server and then, on the main thread, removes the
 * matching local row, tells the user and logs an analytics event. That request lives in a
 * CompositeDisposable that detachView clears. The getters return null or false until update has
 * supplied a message.
 */
package com.torrimex.personalityrouter.android.ui.messagelist.message;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerViewHolder;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.renrofen.android.common.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

@PerViewHolder
public class MessageViewModel extends BaseViewModel<MessageMvvm.View> implements MessageMvvm.ViewModel {

    @Inject
    public MessageViewModel(@AppContext Context context
            , PRApi api
            , PRPreferences preferences
            , Repository<PRMessage> messageRepository
            , FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.api = api;
        this.preferences = preferences;
        this.messageRepository = messageRepository;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void attachView(MessageMvvm.View mvvmView, @Nullable Bundle savedInstanceState) {
        super.attachView(mvvmView, savedInstanceState);
    }

    /**
     * Called When the associated View is removed. Allowing us to clear anything we are holding on to
     * and to resolve logic in the underlying View Model.
     */
    @Override
    public void detachView() {
        // Disposing pending delete requests here keeps their callbacks from reaching a view that
        // is gone; clear, unlike dispose, leaves the container usable if a view attaches again.
        compositeDisposable.clear();
        super.detachView();
    }

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private PRMessage message;
    protected final Context context;
    protected final PRApi api;
    protected final PRPreferences preferences;
    protected final Repository<PRMessage> messageRepository;
    protected final FirebaseAnalytics firebaseAnalytics;

    @Override
    public void update(PRMessage message) {
        this.message = message;
        // notifyChange signals that every bound property may have changed, so the row re-reads all
        // getters for the new message.
        notifyChange();
    }

    @Override
    public void onClickDelete() {
        // The server call starts only after the user confirms, and the message id is read at that
        // moment, not when the button was tapped.
        mvvmView.showConfirmDialog(null
                , context.getString(R.string.hs_message_delete_confirm)
                , context.getString(R.string.pr_ok)
                , context.getString(R.string.pr_cancel)
                , (dialog, which) -> {
                    PRAccessToken2 accessToken2 = preferences.getAccessToken2();
                    mvvmView.showProgressBar(R.string.pr_wait_deleting);
                    // Added to compositeDisposable so detachView can cancel the request if the row
                    // goes away before the server answers.
                    compositeDisposable.add(
                            api.deleteMessage(message.getId(), accessToken2.toString())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(messageResult -> {
                                        // The local copy is removed by the id the server returns,
                                        // matched against the "id" field of stored PRMessage rows.
                                        messageRepository.remove(new BaseRealmSpecification.Builder<>(PRMessage.class)
                                                .equalTo("id", messageResult.getId()).build());
                                        mvvmView.hideProgressBar();
                                        mvvmView.toast(R.string.pr_delete_complete);
                                        // Firebase
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, messageResult.getId());
                                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "message");
                                        firebaseAnalytics.logEvent("remove_message", bundle);
                                    }, throwable -> {
                                        // The failure path also hides the progress bar, as the
                                        // success path does, and passes the error to the view's
                                        // shared API failure handling.
                                        Timber.e(throwable);
                                        mvvmView.hideProgressBar();
                                        mvvmView.onApiFailed(throwable, false);
                                    })
                    );
                }
                , null, true);
    }

    @Override
    public boolean isThanksMessage() {
        // False when no message is set; otherwise compares the message type to the string
        // "thanks".
        return message != null ? message.getType().equals("thanks") : false;
    }

    @Override
    public String getType() {
        // Upper-cases the type's text form, e.g. a type printing as "thanks" gives "THANKS".
        return message != null ? message.getType().toString().toUpperCase() : null;
    }

    @Override
    public String getFrom() {
        // Three outcomes: null without a message, the localized anonymous label when the message
        // is anonymous (the sender is then not read), otherwise the sender's user name.
        return message != null
                ? message.isAnonymous()
                ? context.getString(R.string.hs_anonymous_message)
                : message.getFrom().getUserName()
                : null;
    }

    @Override
    public String getDate() {
        // Formatting is delegated to StringUtils.makeDateString, which receives the context.
        return message != null ? StringUtils.makeDateString(context, message.getDate()) : null;
    }

    @Override
    public String getText() {
        return message != null ? message.getText() : null;
    }
}
