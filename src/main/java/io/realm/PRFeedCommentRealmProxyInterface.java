/*
 * Declares the get and set pairs Realm uses for a comment on a feed.
 */
package io.realm;

import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.realm.RealmString;

public interface PRFeedCommentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The parent feed is held as a String id, not a link, so reading it returns the id and never a
     * PRFeed object.
     */
    public String realmGet$feedId();
    public void realmSet$feedId(String value);
    public PRUser realmGet$author();
    public void realmSet$author(PRUser value);
    /**
     * date is a primitive long here rather than a Date, so it reads 0 when never set.
     */
    public long realmGet$date();
    public void realmSet$date(long value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * likeUserIds and hateUserIds are separate RealmString lists.
     */
    public RealmList<RealmString> realmGet$likeUserIds();
    public void realmSet$likeUserIds(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$hateUserIds();
    public void realmSet$hateUserIds(RealmList<RealmString> value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
