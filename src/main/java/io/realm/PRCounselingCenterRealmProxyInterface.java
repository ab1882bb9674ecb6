/*
 * Declares the get and set pairs Realm uses for a counseling center's stored fields. Contact
 * details, hours and description are plain strings. pricing is a to-many list of PRPricing
 * objects, and target is a list of RealmString objects. Rating values, priority and the enabled
 * and deleted flags are primitives.
 */
package io.realm;

import com.torrimex.personalityrouter.android.model.counseling.PRPricing;
import com.torrimex.personalityrouter.android.model.realm.RealmString;

import java.util.Date;

public interface PRCounselingCenterRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    /**
     * phone2, fax and homepage are separate String columns; any of them may be null.
     */
    public String realmGet$phone2();
    public void realmSet$phone2(String value);
    public String realmGet$fax();
    public void realmSet$fax(String value);
    public String realmGet$homepage();
    public void realmSet$homepage(String value);
    public String realmGet$workingTime();
    public void realmSet$workingTime(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * Each PRPricing element has its own name and a nullable Double price.
     */
    public RealmList<PRPricing> realmGet$pricing();
    public void realmSet$pricing(RealmList<PRPricing> value);
    public RealmList<RealmString> realmGet$target();
    public void realmSet$target(RealmList<RealmString> value);
    /**
     * priority, averageRating and ratingCount are primitives and default to zero. averageRating is
     * stored as given, and nothing here derives it from ratingCount or from reviews.
     */
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public double realmGet$averageRating();
    public void realmSet$averageRating(double value);
    public long realmGet$ratingCount();
    public void realmSet$ratingCount(long value);
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public Date realmGet$joinDate();
    public void realmSet$joinDate(Date value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
