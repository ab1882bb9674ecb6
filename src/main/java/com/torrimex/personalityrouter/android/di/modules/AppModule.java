/*
 * Provides application-scoped services built from the Application passed in: the app Context,
 * Resources, a LeakCanary RefWatcher, preferences and Firebase Analytics. It also supplies Realm
 * database access. The Realm configuration is cached per application, but a new Realm handle is
 * opened for every injection, because that provider has no scope.
 */
package com.torrimex.personalityrouter.android.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.di.qualifier.AppContext;
import com.torrimex.personalityrouter.android.di.scopes.PerApplication;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

@dagger.Module
public class AppModule {
    private final Application mApp;

    public AppModule(Application application) {
        mApp = application;
    }

    @PerApplication
    @Provides
    static RealmConfiguration provideRealmConfiguration() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // When the stored schema no longer matches the models, the database file is deleted
        // instead of migrated, so locally stored data is lost on such changes.
        return builder.deleteRealmIfMigrationNeeded().build();
    }

    /**
     * Has no scope, so each injection calls Realm.getInstance and gets its own reference-counted
     * instance. Whoever receives it is responsible for closing it.
     */
    @Provides
    static Realm provideRealm(RealmConfiguration realmConfiguration) {
        return Realm.getInstance(realmConfiguration);
    }

    @AppContext
    @PerApplication
    @Provides
    Context provideAppContext() {
        return mApp;
    }

    @PerApplication
    @Provides
    Resources provideResources() {
        return mApp.getResources();
    }

    @PerApplication
    @Provides
    RefWatcher provideRefWatcher() {
        // LeakCanary.install sets up leak watching for the whole application and returns the
        // watcher. @PerApplication makes that happen once per component.
        return LeakCanary.install(mApp);
    }

    @PerApplication
    @Provides
    public PRPreferences providePreferences(@AppContext Context context) {
        // Takes the qualified app Context rather than an activity Context, so the preferences
        // object does not hold an activity.
        return PRPreferences.getInstance(context);
    }

    @PerApplication
    @Provides
    public FirebaseAnalytics provideFirebaseAnalytics(@AppContext Context context) {
        // Uses the app Context, so the analytics instance is not tied to any single screen.
        return FirebaseAnalytics.getInstance(context);
    }
}
