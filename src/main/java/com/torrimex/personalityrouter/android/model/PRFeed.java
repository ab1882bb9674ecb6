/*
 * Realm-stored board post with an id, a board type, a country code, an author, a long date, a
 * title, text, image ids, view and comment counts, a chat-permission flag and a deleted flag.
 * Setters exist only for board type, country, date, title, text, images and allowChat. id, author
 * and commentCount can only be read, and viewCount and deleted have no accessor at all.
 */
package com.torrimex.personalityrouter.android.model;

import com.torrimex.personalityrouter.android.model.realm.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PRFeed extends RealmObject {

    @PrimaryKey
    private String id;
    private String boardType;
    private String countryCode;
    private PRUser author;
    private long date;
    private String title;
    private String text;
    private RealmList<RealmString> imageIds;
    private long viewCount;
    private long commentCount;
    private boolean allowChat;
    private boolean deleted;

    public PRFeed() {
    }

    public String getId() {
        return id;
    }

    public String getBoardType() {
        return boardType;
    }

    /**
     * On a feed that Realm manages, this setter and every other one here must run inside a write
     * transaction, or Realm throws.
     */
    public void setBoardType(String boardType) {
        this.boardType = boardType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public PRUser getAuthor() {
        return author;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public RealmList<RealmString> getImageIds() {
        return imageIds;
    }

    /**
     * This replaces the whole list. On an unmanaged feed it stores the caller's list reference
     * itself.
     */
    public void setImageIds(RealmList<RealmString> imageIds) {
        this.imageIds = imageIds;
    }

    public long getCommentCount() {
        return commentCount;
    }

    /**
     * This getter reports the stored flag only; no rule in this class acts on it.
     */
    public boolean isAllowChat() {
        return allowChat;
    }

    public void setAllowChat(boolean allowChat) {
        this.allowChat = allowChat;
    }
}
