/*
 * Singleton over the private pr_preferences SharedPreferences file. It holds the access token as
 * Gson JSON, the last push id sent, and boolean flags for notifications, first run, purchases and
 * guides. Every setter writes with apply(), so reads see the change at once while the disk write
 * happens in the background.
 */
package com.torrimex.personalityrouter.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;

/**
 * The app's settings and sign-in state, kept in SharedPreferences; one instance per application.
 */
public class PRPreferences {
    /**
     * Keys used by more than one method; the rest are inline literals.
     */
    private static final String ACCESS_TOKEN2 = "access_token2";
    private static final String LAST_UPDATED_GCM = "last_updated_gcm";

    /**
     * Holds only an application context, so no activity is kept alive by it.
     */
    private static PRPreferences instance;

    private final Context context;
    private final SharedPreferences preferences;

    private PRPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("pr_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PRPreferences getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Builds the instance on the first call, and again whenever a different application
        // context is passed.
        if (instance == null || instance.context != appContext) {
            instance = new PRPreferences(appContext);
        }
        return instance;
    }

    /** Null when signed out. */
    public PRAccessToken2 getAccessToken2() {
        String json = preferences.getString(ACCESS_TOKEN2, null);
        // A new Gson per call turns the stored JSON back into a PRAccessToken2.
        return json == null ? null : new Gson().fromJson(json, PRAccessToken2.class);
    }

    public void setAccessToken2(PRAccessToken2 accessToken2) {
        // Storing null writes the JSON text null, which getAccessToken2 then parses back to null.
        preferences.edit().putString(ACCESS_TOKEN2, new Gson().toJson(accessToken2)).apply();
    }

    /** Signs out: drops the token and the push id sent for it; device settings stay. */
    public void clear() {
        preferences.edit().remove(ACCESS_TOKEN2).remove(LAST_UPDATED_GCM).apply();
    }

    public String getLastUpdatedGcm() {
        // Empty string when nothing has been stored.
        return preferences.getString(LAST_UPDATED_GCM, "");
    }

    public void setLastUpdatedGcm(String gcm) {
        preferences.edit().putString(LAST_UPDATED_GCM, gcm).apply();
    }

    public boolean getPushEnable() {
        // Push, sound and vibration are on until set otherwise.
        return preferences.getBoolean("push_enable", true);
    }

    public void setPushEnable(boolean enable) {
        preferences.edit().putBoolean("push_enable", enable).apply();
    }

    public boolean getSoundEnable() {
        return preferences.getBoolean("sound_enable", true);
    }

    public void setSoundEnable(boolean enable) {
        preferences.edit().putBoolean("sound_enable", enable).apply();
    }

    public boolean getVibrateEnable() {
        return preferences.getBoolean("vibrate_enable", true);
    }

    public void setVibrateEnable(boolean enable) {
        preferences.edit().putBoolean("vibrate_enable", enable).apply();
    }

    public boolean isFirstRun() {
        // True until setFirstRun(false) is called.
        return preferences.getBoolean("first_run", true);
    }

    public void setFirstRun(boolean firstRun) {
        preferences.edit().putBoolean("first_run", firstRun).apply();
    }

    public boolean isPurchasedAdsFree() {
        // Purchase flags start false and only reflect what the app stored on this device.
        return preferences.getBoolean("purchased_ads_free", false);
    }

    public void setPurchasedAdsFree(boolean purchased) {
        preferences.edit().putBoolean("purchased_ads_free", purchased).apply();
    }

    public boolean isPurchasedMmpi2() {
        return preferences.getBoolean("purchased_mmpi2", false);
    }

    public void setPurchasedMmpi2(boolean purchased) {
        preferences.edit().putBoolean("purchased_mmpi2", purchased).apply();
    }

    public boolean isReadMyTipsGuide() {
        return preferences.getBoolean("read_my_tips_guide", false);
    }

    public void setReadMyTipsGuide(boolean read) {
        preferences.edit().putBoolean("read_my_tips_guide", read).apply();
    }

    public void setFirstContactSyncDone(boolean done) {
        preferences.edit().putBoolean("first_contact_sync_done", done).apply();
    }
}
