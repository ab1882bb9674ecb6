/*
 * Sends the locally stored MMPI-2 histories that are marked unsynced, then swaps the splash screen
 * for the main screen. init reads the access token. With no token the list is empty, so the stream
 * completes at once and the main screen opens. Otherwise concatMap uploads the records one after
 * another in list order, and each success is stored as synced on the main thread. The upload is
 * held in compositeDisposable so that detachView can stop it.
 */
package com.torrimex.personalityrouter.android.ui.splash;

import android.content.Context;
import android.content.Intent;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.BaseViewModel;
import com.torrimex.personalityrouter.android.di.qualifier.ActivityContext;
import com.torrimex.personalityrouter.android.di.scopes.PerActivity;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.main.MainViewModel;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * Resends the MMPI-2 results whose upload failed, one at a time, then opens the main screen.
 */
@PerActivity
public class SplashViewModel extends BaseViewModel<SplashMvvm.View> implements SplashMvvm.ViewModel {

    private final Context context;
    private final PRApi api;
    private final Navigator navigator;
    private final PRPreferences preferences;
    private final Repository<PRMmpiHistory> mmpiHistoryRepository;

    /**
     * Holds the upload subscription so that detachView can end it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public SplashViewModel(@ActivityContext Context context, PRApi api, Navigator navigator,
                           PRPreferences preferences, Repository<PRMmpiHistory> mmpiHistoryRepository) {
        this.context = context;
        this.api = api;
        this.navigator = navigator;
        this.preferences = preferences;
        this.mmpiHistoryRepository = mmpiHistoryRepository;
    }

    @Override
    public void init(Intent intent) {
        PRAccessToken2 accessToken = preferences.getAccessToken2();
        // A null token gives an empty list, so the upload lambda, which calls
        // accessToken.toString(), never runs and the stream just completes. The map after each
        // upload swaps the server reply for the history itself, so storeSynced gets the record
        // that was sent.
        List<PRMmpiHistory> unsynced = accessToken == null ? new ArrayList<>() : mmpiHistoryRepository.findAll(
                new BaseRealmSpecification.Builder<>(PRMmpiHistory.class).equalTo("unsynced", true).build());

        // The main screen opens once every result is sent, or at the first failure.
        compositeDisposable.add(Observable.fromIterable(unsynced)
                .concatMap(history -> api.addMmpi2Result(accessToken.toString(), history).map(user -> history))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::storeSynced, throwable -> {
                    // After an error the stream stops and later records are not sent. They stay
                    // marked unsynced, so a later init selects them again.
                    Timber.e(throwable);
                    openMain();
                }, this::openMain));
    }

    @Override
    public void detachView() {
        // clear disposes the pending upload but leaves the container usable. Without it,
        // storeSynced or openMain could still run after the view is gone.
        compositeDisposable.clear();
        super.detachView();
    }

    private void storeSynced(PRMmpiHistory history) {
        // The stored unsynced copy is found by its date and removed, then the record is added back
        // with the flag off. Every unsynced record with that date is removed.
        mmpiHistoryRepository.remove(new BaseRealmSpecification.Builder<>(PRMmpiHistory.class)
                .equalTo("unsynced", true).equalTo("date", history.getDate()).build());
        history.setUnsynced(false);
        mmpiHistoryRepository.add(history);
    }

    private void openMain() {
        // Opens the main screen on its my-page position, then finishes this screen through the
        // navigator with a success result.
        navigator.startActivity(MainActivity.getIntent(context, MainViewModel.POS_MY_PAGE));
        navigator.finishActivity(true);
    }
}
