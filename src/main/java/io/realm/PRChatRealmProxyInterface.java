/*
 * Declares the paired accessors through which Realm reads and writes each stored field of a chat
 * model, and a managed Realm object answers them from the database rather than from plain Java
 * fields. author is a link to one PRUser object. imageIds and unreadUserEmails are to-many lists
 * of RealmString objects.
 */
package io.realm;

import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.realm.RealmString;

import java.util.Date;

public interface PRChatRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public PRUser realmGet$author();
    public void realmSet$author(PRUser value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public RealmList<RealmString> realmGet$imageIds();
    public void realmSet$imageIds(RealmList<RealmString> value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    /**
     * A primitive boolean, so it is never null, unlike the String, Date and link fields.
     */
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public Date realmGet$dateCreated();
    public void realmSet$dateCreated(Date value);
    public RealmList<RealmString> realmGet$unreadUserEmails();
    public void realmSet$unreadUserEmails(RealmList<RealmString> value);
}
