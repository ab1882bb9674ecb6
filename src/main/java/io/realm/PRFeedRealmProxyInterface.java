/*
 * Declares the accessor pairs Realm uses for a feed post. The managed object serves them from the
 * database. The post has a board type and country code, an author link to PRUser, a title, text
 * and a RealmString list of image ids. It also holds view and comment counters and allowChat and
 * deleted flags.
 */
package io.realm;

import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.realm.RealmString;

public interface PRFeedRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$boardType();
    public void realmSet$boardType(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public PRUser realmGet$author();
    public void realmSet$author(PRUser value);
    /**
     * date is a primitive long, not a java.util.Date, so it cannot be null and reads 0 when unset.
     */
    public long realmGet$date();
    public void realmSet$date(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public RealmList<RealmString> realmGet$imageIds();
    public void realmSet$imageIds(RealmList<RealmString> value);
    /**
     * viewCount and commentCount are stored values; nothing shown here recomputes them from
     * comments.
     */
    public long realmGet$viewCount();
    public void realmSet$viewCount(long value);
    public long realmGet$commentCount();
    public void realmSet$commentCount(long value);
    public boolean realmGet$allowChat();
    public void realmSet$allowChat(boolean value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
