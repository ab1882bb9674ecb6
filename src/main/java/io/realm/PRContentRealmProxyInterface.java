/*
 * Declares the paired accessors Realm uses to read and write each stored field of a content item.
 * The managed object serves them from the database. The item keeps blog and author details as
 * plain strings rather than links to other objects. It also has two to-many lists of RealmString
 * objects.
 */
package io.realm;

import com.torrimex.personalityrouter.android.model.realm.RealmString;

import java.util.Date;

public interface PRContentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$blogTitle();
    public void realmSet$blogTitle(String value);
    public String realmGet$blogUrl();
    public void realmSet$blogUrl(String value);
    public String realmGet$blogImageUrl();
    public void realmSet$blogImageUrl(String value);
    public String realmGet$authorName();
    public void realmSet$authorName(String value);
    /**
     * viewCount and commentCount are stored long counters; nothing in this interface updates them
     * when related data changes.
     */
    public long realmGet$viewCount();
    public void realmSet$viewCount(long value);
    public long realmGet$commentCount();
    public void realmSet$commentCount(long value);
    /**
     * likeUserIds and imageUrls are RealmList fields of RealmString objects, not java.util lists
     * of String.
     */
    public RealmList<RealmString> realmGet$likeUserIds();
    public void realmSet$likeUserIds(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$imageUrls();
    public void realmSet$imageUrls(RealmList<RealmString> value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * date is a java.util.Date here and may be null, whereas several other models store their date
     * as a primitive long.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
}
