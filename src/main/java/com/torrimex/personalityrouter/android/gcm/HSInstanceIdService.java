/*
 * Reacts to Firebase instance-ID token refreshes by sending the new token to the app server under
 * the "gcm" key of a user update, and records it in preferences once the server accepts it.
 * onCreate builds the service's Dagger component and injects the api and preferences fields that
 * onTokenRefresh reads, so injection must come before any refresh callback. A token equal to the
 * last stored one is only logged; otherwise the update is attempted when an access token exists,
 * and the topic subscription is renewed either way.
 */
package com.torrimex.personalityrouter.android.gcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torrimex.personalityrouter.android.PRApp;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.di.components.DaggerServiceComponent;
import com.torrimex.personalityrouter.android.di.components.ServiceComponent;
import com.torrimex.personalityrouter.android.di.modules.ServiceModule;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class HSInstanceIdService extends FirebaseInstanceIdService {

    @Inject PRApi api;
    @Inject PRPreferences preferences;

    private ServiceComponent serviceComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        serviceComponent().inject(this);
    }

    /**
     * Built on the first call and reused afterwards; it joins a ServiceModule for this service to
     * the application-wide component.
     */
    protected final ServiceComponent serviceComponent() {
        if (serviceComponent == null) {
            serviceComponent = DaggerServiceComponent.builder()
                    .serviceModule(new ServiceModule(this))
                    .appComponent(PRApp.getAppComponent())
                    .build();
        }
        return serviceComponent;
    }

    /**
     * Called when the InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        if(preferences.getLastUpdatedGcm().equals(refreshedToken)) {
            Timber.i("onTokenRefresh() - already registered token=" + refreshedToken);
        } else {
            // Send the refreshed token to the app server.
            PRAccessToken2 accessToken = preferences.getAccessToken2();
            if(accessToken != null) {
                Map<String, String> data = new HashMap<String, String>();
                data.put("gcm", refreshedToken);
                api.updateUser(accessToken.toString(), data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> {
                            Timber.i("onTokenRefresh() - reg id saved");
                            preferences.setLastUpdatedGcm(refreshedToken);
                        }, throwable -> {
                            Timber.e(throwable, "onTokenRefresh() - saving reg id failed 1");
                            // Clearing the stored token after a failure means a later refresh with
                            // the same token won't match, so the update is tried again.
                            preferences.setLastUpdatedGcm("");
                        });
            } else {
                Timber.i("onTokenRefresh() - but accessToken is empty now");
            }
            FirebaseMessaging.getInstance().subscribeToTopic("personality-router");
            Timber.d("Subscribed to 'personality-router' topic");
        }
    }
}
