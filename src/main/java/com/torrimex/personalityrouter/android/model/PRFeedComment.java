/*
 * Realm-stored comment on a feed. It is linked to the feed only by the feedId string, not by a
 * Realm link, and holds an author, a long date, text, like and hate user id lists, and a deleted
 * flag. The two id lists have no accessors.
 */
package com.torrimex.personalityrouter.android.model;

import com.torrimex.personalityrouter.android.model.realm.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PRFeedComment extends RealmObject {

    @PrimaryKey
    private String id;
    private String feedId;
    private PRUser author;
    private long date;
    private String text;
    private RealmList<RealmString> likeUserIds;
    private RealmList<RealmString> hateUserIds;
    private boolean deleted;

    public PRFeedComment() {
    }

    public String getId() {
        return id;
    }

    public String getFeedId() {
        return feedId;
    }

    public PRUser getAuthor() {
        return author;
    }

    public long getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    /**
     * The flag is data only; nothing in this class hides or removes a comment marked deleted.
     */
    public boolean isDeleted() {
        return deleted;
    }
}
