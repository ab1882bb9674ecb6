/*
 * Realm-stored message between two PRUser records, with a long date, read, anonymous and deleted
 * flags, a type and text. Getters cover the sender but not the recipient or the deleted flag, and
 * there are no setters.
 */
package com.torrimex.personalityrouter.android.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PRMessage extends RealmObject {

    @PrimaryKey
    private String id;
    private PRUser from;
    private PRUser to;
    private long date;
    private boolean read;
    private String type;
    private String text;
    private boolean anonymous;
    private boolean deleted;

    public PRMessage() {
    }

    public String getId() {
        return id;
    }

    public PRUser getFrom() {
        return from;
    }

    public long getDate() {
        return date;
    }

    public boolean isRead() {
        return read;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public boolean isAnonymous() {
        return anonymous;
    }
}
