/*
 * Realm-stored user profile: id, name, email, phone, a role, a personality number, a long date,
 * points, account and feature flags, friend and blocked-friend id lists, a belongTo string, a
 * profile image id, a country code and a list of PRMmpiHistory entries. Only some fields have
 * getters and none have setters, so this class never changes a user itself.
 */
package com.torrimex.personalityrouter.android.model;

import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.model.realm.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PRUser extends RealmObject {

    /**
     * Realm keeps id unique, so an update keyed by id replaces the stored user instead of adding a
     * second one.
     */
    @PrimaryKey
    private String id;
    private String userName;
    private String email;
    private String phone;
    private int role;
    private String gcmId;
    private int personality;
    private long date;
    private long point;
    private boolean activated;
    private RealmList<RealmString> blockedFriendIds;
    private RealmList<RealmString> friendIds;
    private String belongTo;
    private String profileImageId;
    private boolean enabledContactSync;
    private boolean enabledMessaging;
    private boolean deleted;
    private String countryCode;
    private RealmList<PRMmpiHistory> mmpiHistory;

    public PRUser() {
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public int getPersonality() {
        return personality;
    }

    /**
     * For a managed user this is Realm's live list of id strings, and changing it needs a write
     * transaction.
     */
    public RealmList<RealmString> getFriendIds() {
        return friendIds;
    }

    public String getProfileImageId() {
        return profileImageId;
    }

    public boolean isEnabledContactSync() {
        return enabledContactSync;
    }

    public boolean isEnabledMessaging() {
        return enabledMessaging;
    }

    /**
     * This list is live when the user is managed, and it may be empty for a user with no history.
     */
    public RealmList<PRMmpiHistory> getMmpiHistory() {
        return mmpiHistory;
    }
}
