/*
 * Declares the accessor pairs Realm uses for a self-test result. The result stores the taker's
 * name and phone as plain strings, the test title and an int score.
 */
package io.realm;

import com.torrimex.personalityrouter.android.model.PRUser;

import java.util.Date;

public interface PRSelfTestResultRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$testTitle();
    public void realmSet$testTitle(String value);
    public int realmGet$score();
    public void realmSet$score(int value);
    /**
     * date is a java.util.Date and may be null, while score is a primitive int and never null.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    /**
     * author is a separate link to a PRUser object, kept alongside the plain userName and phone
     * strings.
     */
    public PRUser realmGet$author();
    public void realmSet$author(PRUser value);
}
