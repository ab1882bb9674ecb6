/*
 * Keeps one lazily created interstitial ad bound to the application context and a fixed ad unit
 * id; each request installs the caller's listener, starts a fresh load and returns that same
 * shared ad object.
 */
package com.torrimex.personalityrouter.android.utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torrimex.personalityrouter.android.PRApp;

public class AdUtils {

    private static AdUtils instance;

    private InterstitialAd interstitialAd;

    private AdUtils() {
        interstitialAd = new InterstitialAd(PRApp.getAppContext());
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    public static AdUtils getInstance() {
        if (instance == null) {
            instance = new AdUtils();
        }
        return instance;
    }

    public InterstitialAd requestNewInterstitial(AdListener listener) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is set before loadAd so it receives this load's callbacks; a later request
        // replaces it.
        interstitialAd.setAdListener(listener);

        interstitialAd.loadAd(adRequest);
        return interstitialAd;
    }



}
