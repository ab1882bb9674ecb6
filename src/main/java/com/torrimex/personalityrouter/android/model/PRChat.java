/*
 * Realm-stored chat message holding an author, text, image ids, a type, the room's id as a string,
 * a deleted flag, a creation date and a list of user emails. Only some fields have getters, and
 * none have setters.
 */
package com.torrimex.personalityrouter.android.model;

import com.torrimex.personalityrouter.android.model.realm.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PRChat extends RealmObject {

    /**
     * Realm keeps id unique: inserting a second message with the same id fails, and update calls
     * match on it.
     */
    @PrimaryKey
    private String id;
    private PRUser author;
    private String tag;
    private String text;
    private RealmList<RealmString> imageIds;
    private String type;
    private String roomId;
    private boolean deleted;
    private Date dateCreated;
    private RealmList<RealmString> unreadUserEmails;

    /**
     * Realm needs a public no-argument constructor to build the objects it reads back.
     */
    public PRChat() {
    }

    public String getId() {
        return id;
    }

    public PRUser getAuthor() {
        return author;
    }

    public String getText() {
        return text;
    }

    public String getRoomId() {
        return roomId;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public RealmList<RealmString> getUnreadUserEmails() {
        return unreadUserEmails;
    }
}
