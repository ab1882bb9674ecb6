/*
 * Declares the paired accessors through which Realm reads and writes each stored field of a user.
 * A managed object serves them from the database instead of plain fields. Identity and contact
 * values are strings. role, personality, date and point are primitive numbers. Friend lists are
 * RealmString id lists, and mmpiHistory links to PRMmpiHistory objects.
 */
package io.realm;

import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.model.realm.RealmString;

public interface PRUserRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    /**
     * role and personality are primitive ints, so an unset user reads 0 for both, never null.
     */
    public int realmGet$role();
    public void realmSet$role(int value);
    public String realmGet$gcmId();
    public void realmSet$gcmId(String value);
    public int realmGet$personality();
    public void realmSet$personality(int value);
    /**
     * date and point are primitive longs and default to 0.
     */
    public long realmGet$date();
    public void realmSet$date(long value);
    public long realmGet$point();
    public void realmSet$point(long value);
    public boolean realmGet$activated();
    public void realmSet$activated(boolean value);
    /**
     * blockedFriendIds and friendIds are two independent RealmString lists; nothing in this
     * interface keeps an id out of both lists at once.
     */
    public RealmList<RealmString> realmGet$blockedFriendIds();
    public void realmSet$blockedFriendIds(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$friendIds();
    public void realmSet$friendIds(RealmList<RealmString> value);
    public String realmGet$belongTo();
    public void realmSet$belongTo(String value);
    public String realmGet$profileImageId();
    public void realmSet$profileImageId(String value);
    /**
     * enabledContactSync, enabledMessaging and deleted are primitive booleans, each defaulting to
     * false.
     */
    public boolean realmGet$enabledContactSync();
    public void realmSet$enabledContactSync(boolean value);
    public boolean realmGet$enabledMessaging();
    public void realmSet$enabledMessaging(boolean value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    /**
     * mmpiHistory is a to-many list of PRMmpiHistory objects, which have no id field, so they are
     * reached through this list.
     */
    public RealmList<PRMmpiHistory> realmGet$mmpiHistory();
    public void realmSet$mmpiHistory(RealmList<PRMmpiHistory> value);
}
