/*
 * Drives the sign-in and sign-up form: the fragment binds to status and to three text fields, and
 * the click handlers check those fields and call the API. status starts at sign-in, onClickToggle
 * flips it, and onStatusChanged relabels the buttons and shows or hides the user name row. A valid
 * submit hashes the password, signs up first if needed, signs in, fetches the user, stores the
 * token and the user, reports the push token and finishes. Finding the ID and resetting the
 * password use input dialogs. compositeDisposable holds every request except the push-token update
 * and is cleared on detachView.
 */
package com.torrimex.personalityrouter.android.ui.signup;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.renrofen.android.common.util.StringUtils;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.AppUtils;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * Signs in, or signs up and then in. On success the token and the user are stored and the screen
 * finishes with RESULT_OK.
 */
@PerFragment
public class SignUpViewModel extends BaseViewModel<SignUpMvvm.View> implements SignUpMvvm.ViewModel {

    /**
     * The two values of status; onStatusChanged and onClickSignUpOrSignIn treat any value other
     * than STATUS_SIGN_UP as sign-in.
     */
    public static final int STATUS_SIGN_IN = 0;
    public static final int STATUS_SIGN_UP = 1;

    /**
     * Used only for getString calls in the two dialog handlers.
     */
    private final Context context;
    private final PRApi api;
    private final Repository<PRUser> userRepository;
    private final PRPreferences preferences;
    private final Navigator navigator;
    private final FirebaseAnalytics firebaseAnalytics;

    /**
     * Holds the form's requests; clearing it on detach disposes them, so a response that comes
     * back later gets no callback.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Starts in sign-in mode, so the user name row stays hidden until the first toggle.
     */
    private final ObservableInt status = new ObservableInt(STATUS_SIGN_IN);
    /**
     * These fields start as empty strings; TextUtils.isEmpty in the submit checks also covers
     * null.
     */
    private final ObservableField<String> email = new ObservableField<>("");
    private final ObservableField<String> userName = new ObservableField<>("");
    private final ObservableField<String> password = new ObservableField<>("");

    @Inject
    public SignUpViewModel(@AppContext Context context, PRApi api, Repository<PRUser> userRepository,
                           PRPreferences preferences, Navigator navigator, FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.api = api;
        this.userRepository = userRepository;
        this.preferences = preferences;
        this.navigator = navigator;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void detachView() {
        // Requests are disposed before the base class detaches the view.
        compositeDisposable.clear();
        super.detachView();
    }

    /**
     * The user name row shows only for sign-up; the two buttons name the current mode and the other.
     */
    @BindingAdapter("status")
    public static void onStatusChanged(View view, int status) {
        // For example, status 1 puts the register string on the main button and the sign-in string
        // on the toggle, and shows the user name row; status 0 swaps the two labels and sets the
        // row to GONE.
        boolean signUp = status == STATUS_SIGN_UP;
        // Views with any other id are left as they are.
        switch (view.getId()) {
            case R.id.btnSignUpOrSignIn:
                ((Button) view).setText(signUp ? R.string.pr_register : R.string.pr_sign_in);
                break;
            case R.id.btnToggle:
                ((Button) view).setText(signUp ? R.string.pr_sign_in : R.string.pr_register);
                break;
            case R.id.viewUserName:
                view.setVisibility(signUp ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public ObservableInt getStatus() {
        return status;
    }

    @Override
    public ObservableField<String> getEmail() {
        return email;
    }

    @Override
    public ObservableField<String> getUserName() {
        return userName;
    }

    @Override
    public ObservableField<String> getPassword() {
        return password;
    }

    @Override
    public void onClickToggle(View view) {
        // STATUS_SIGN_UP goes to STATUS_SIGN_IN and every other value goes to STATUS_SIGN_UP, so
        // after a toggle status is always one of the two constants.
        status.set(status.get() == STATUS_SIGN_UP ? STATUS_SIGN_IN : STATUS_SIGN_UP);
    }

    @Override
    public void onClickSignUpOrSignIn(View view) {
        // The mode is read once, so the request chain and the analytics event keep the mode of the
        // tap, even if the toggle is pressed while the request runs.
        boolean signUp = status.get() == STATUS_SIGN_UP;
        // The checks run in order and only the first failure is shown: email, then the user name
        // in sign-up mode only, then an empty password, then the length. For example, a
        // 5-character password gets the too-short toast and a 6-character one passes.
        if (TextUtils.isEmpty(email.get())) {
            mvvmView.toast(R.string.pr_err_empty_email);
        } else if (signUp && TextUtils.isEmpty(userName.get())) {
            mvvmView.toast(R.string.pr_err_user_name_empty);
        } else if (TextUtils.isEmpty(password.get())) {
            mvvmView.toast(R.string.pr_err_empty_password);
        } else if (password.get().length() < 6) {
            mvvmView.toast(R.string.pr_err_password_too_short);
        } else {
            mvvmView.hideKeyboard();

            // The server gets the URL-safe Base64 of the hash; trim drops the newline Base64 adds.
            String encodedPassword = Base64.encodeToString(AppUtils.getHash(password.get()), Base64.URL_SAFE).trim();
            // In sign-up mode this becomes the step after signUp emits, and the signUp result is
            // discarded.
            Observable<PRAccessToken2> signIn = api.signIn(email.get(), encodedPassword);

            // Hidden again in both the success branch and the error branch.
            mvvmView.showProgressBar(R.string.pr_wait_signing_in);
            // The token fetches the user, and preferences store it only when getUser emits, so a
            // failed user fetch leaves no token saved. Only the two callbacks run on the main
            // thread.
            compositeDisposable.add((signUp ? api.signUp(email.get(), userName.get(), encodedPassword).flatMap(user -> signIn) : signIn)
                    .flatMap(token -> api.getUser(token.toString()).doOnNext(user -> preferences.setAccessToken2(token)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        mvvmView.hideProgressBar();
                        userRepository.update(user);
                        // Relies on the token saved in doOnNext above, because updateGcm reads the
                        // access token from preferences.
                        updateGcm();
                        firebaseAnalytics.logEvent(signUp ? "sign_up" : "login", new Bundle());
                        navigator.finishActivity(true);
                    }, throwable -> {
                        Timber.e(throwable);
                        mvvmView.hideProgressBar();
                        mvvmView.onApiFailed(throwable, false);
                    }));
        }
    }

    /**
     * Sends the push token that came while signed out, as HSInstanceIdService does on a refresh.
     * Not bound to this screen's disposables, since the screen finishes at once.
     */
    private void updateGcm() {
        // getToken() can return null when the device has no token yet; the check below then sends
        // nothing.
        String gcm = FirebaseInstanceId.getInstance().getToken();
        // Skips the request when the token equals the one last recorded as sent.
        if (gcm != null && !preferences.getLastUpdatedGcm().equals(gcm)) {
            Map<String, String> data = new HashMap<>();
            data.put("gcm", gcm);
            // The recorded token changes only on success, so a failed update is tried again the
            // next time updateGcm runs.
            api.updateUser(preferences.getAccessToken2().toString(), data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> preferences.setLastUpdatedGcm(gcm), throwable -> Timber.e(throwable, "updateGcm() failed"));
        }
    }

    @Override
    public void onClickFindId(View view) {
        mvvmView.showInputTextDialog(context.getString(R.string.pr_find_id),
                context.getString(R.string.pr_phone_without_dash_hint),
                InputType.TYPE_CLASS_PHONE,
                false,
                context.getString(R.string.hs_phone),
                "",
                context.getString(R.string.pr_ok),
                context.getString(R.string.pr_cancel),
                (dialog, input) -> {
                    // Empty input shows the hint as a toast and leaves the dialog open; any other
                    // input closes the dialog before the request.
                    if (TextUtils.isEmpty(input)) {
                        mvvmView.toast(R.string.pr_phone_without_dash_hint);
                    } else {
                        dialog.dismiss();
                        // The answer is the account's email as plain text.
                        compositeDisposable.add(api.findId(StringUtils.extractOnlyDigit(input.toString()))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(responseBody -> mvvmView.toast(String.format(
                                        context.getString(R.string.pr_find_id_result_with_value), responseBody.string())),
                                        throwable -> {
                                            // A failed lookup goes to onApiFailed; the dialog is
                                            // already closed by then.
                                            Timber.e(throwable);
                                            mvvmView.onApiFailed(throwable, false);
                                        }));
                    }
                },
                (dialog, which) -> dialog.dismiss(),
                false);
    }

    @Override
    public void onClickInitPassword(View view) {
        // The dialog starts with the current value of the email field.
        mvvmView.showInputTextDialog(context.getString(R.string.pr_init_password),
                context.getString(R.string.pr_init_password_desc),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                false,
                context.getString(R.string.pr_email),
                email.get(),
                context.getString(R.string.pr_ok),
                context.getString(R.string.pr_cancel),
                (dialog, input) -> {
                    // Only emptiness is checked here; empty input shows the empty-email toast and
                    // leaves the dialog open.
                    if (TextUtils.isEmpty(input)) {
                        mvvmView.toast(R.string.pr_err_empty_email);
                    } else {
                        // The dialog closes before the request, so the only feedback is a toast.
                        dialog.dismiss();
                        compositeDisposable.add(api.resetPassword(input.toString())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(responseBody -> mvvmView.toast(R.string.pr_init_password_done), throwable -> {
                                    Timber.e(throwable);
                                    mvvmView.onApiFailed(throwable, false);
                                }));
                    }
                },
                (dialog, which) -> dialog.dismiss(),
                false);
    }
}
