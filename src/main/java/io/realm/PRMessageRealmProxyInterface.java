/*
 * Declares the accessor pairs Realm uses for a message passed between two users. Sender and
 * receiver are links to PRUser objects.
 */
package io.realm;

import com.torrimex.personalityrouter.android.model.PRUser;

public interface PRMessageRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public PRUser realmGet$from();
    public void realmSet$from(PRUser value);
    public PRUser realmGet$to();
    public void realmSet$to(PRUser value);
    /**
     * date is a primitive long, so it cannot be null.
     */
    public long realmGet$date();
    public void realmSet$date(long value);
    /**
     * read, anonymous and deleted are independent primitive booleans, each defaulting to false.
     */
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public boolean realmGet$anonymous();
    public void realmSet$anonymous(boolean value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
