/*
 * Backs the message composer screen. init reads the message type and recipient from the intent
 * once an access token exists, the layout binds the text and anonymity fields, and both save and
 * back ask for confirmation through a dialog first. A confirmed save checks the token again, posts
 * the message with the bound values and, on success, closes the screen with a positive result and
 * logs an analytics event. The post subscription is held in a disposable container that detachView
 * clears.
 */
package com.torrimex.personalityrouter.android.ui.messagecomposer;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

@PerFragment
public class MessageComposerViewModel extends BaseViewModel<MessageComposerMvvm.View> implements MessageComposerMvvm.ViewModel {
    protected final Context context;
    protected final PRPreferences preferences;
    protected final PRApi api;
    protected final Navigator navigator;
    protected final FirebaseAnalytics firebaseAnalytics;
    /**
     * Holds the post request subscription so detachView can dispose it when the view goes away.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private String toUserId;
    private String toUserName;
    private String messageType;

    /**
     * Starts empty, so onClickSave sees "" rather than null before the user types.
     */
    private ObservableField<String> bindingText = new ObservableField<>("");
    /**
     * Defaults to false, so a message is not anonymous unless the user turns it on.
     */
    private ObservableField<Boolean> bindingAnonymous = new ObservableField<>(false);

    @Inject
    public MessageComposerViewModel(@AppContext Context context, PRPreferences preferences, PRApi api, Navigator navigator, FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.preferences = preferences;
        this.api = api;
        this.navigator = navigator;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void init(Intent intent) {
        PRAccessToken2 accessToken2 = preferences.getAccessToken2();
        // Without a token the screen shows a toast and finishes with false, and the type and
        // recipient fields stay null.
        if (accessToken2 == null) {
            mvvmView.toast(R.string.pr_err_cannot_load_user_info);
            navigator.finishActivity(false);
        } else {
            messageType = intent.getStringExtra(MessageComposerActivity.ARG_TYPE);
            toUserId = intent.getStringExtra(MessageComposerActivity.ARG_TO_USER_ID);
            toUserName = intent.getStringExtra(MessageComposerActivity.ARG_TO_USER_NAME);
        }
    }

    ////////////////// lifecycle methods //////////////////////
    @Override
    public void attachView(MessageComposerMvvm.View mvvmView, @Nullable Bundle restoredState) {
        super.attachView(mvvmView, restoredState);
    }

    @Override
    public void detachView() {
        // Clearing before super.detachView disposes an in-flight post, so its callbacks do not
        // reach a detached view.
        compositeDisposable.clear();
        super.detachView();
    }

    //////////////// action methods //////////////////
    @Override
    public void onBackPressed() {
        // Back always asks first; only Yes finishes the screen, with false.
        mvvmView.showConfirmDialog(null,context.getString(R.string.pr_cancel_write_desc),
                context.getString(R.string.pr_yes),
                context.getString(R.string.pr_cancel),
                (materialDialog, dialogAction) -> {
                    navigator.finishActivity(false);
                }, null, true);
    }

    @Override
    public void onClickSave() {
        String text = bindingText.get();
        // TextUtils.isEmpty treats null and "" alike; text made only of whitespace passes and goes
        // on to the confirm dialog.
        if (TextUtils.isEmpty(text)) {
            mvvmView.toast(R.string.pr_input_text_hint);
            return;
        } else {
            mvvmView.showConfirmDialog(null,
                    context.getString(R.string.pr_save_confirm),
                    context.getString(R.string.pr_yes),
                    context.getString(R.string.pr_cancel),
                    (materialDialog, dialogAction) -> {
                        processSave();
                    }, null, false);
        }
    }

    private void processSave() {
        // The token is checked again at save time; if it is missing, no request is sent.
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        if (accessToken == null) {
            mvvmView.toast(R.string.pr_err_cannot_load_user_info);
            return;
        }

        mvvmView.showProgressBar(R.string.pr_wait_uploading);
        // The token is sent in its toString form, and the anonymity flag and text are read when
        // this method runs, so they reflect the fields at confirmation time.
        compositeDisposable.add(
                api.postMessage(accessToken.toString(), messageType, bindingAnonymous.get(), toUserId, bindingText.get())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(prMessage -> {
                            // On success: hide progress, toast, finish with true, then log
                            // "add_message" with the id of the returned message.
                            mvvmView.hideProgressBar();
                            mvvmView.toast(R.string.pr_completed);
                            navigator.finishActivity(true);
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, prMessage.getId());
                            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "message");
                            firebaseAnalytics.logEvent("add_message", bundle);
                        }, throwable -> {
                            // On error: log the throwable, hide progress and pass it to
                            // onApiFailed with false; the screen is not finished.
                            Timber.e(throwable);
                            mvvmView.hideProgressBar();
                            mvvmView.onApiFailed(throwable, false);
                        })
        );
    }

    @Override
    public ObservableField<String> getBindingText() {
        return bindingText;
    }

    @Override
    public ObservableField<Boolean> getBindingAnonymous() {
        return bindingAnonymous;
    }

}
