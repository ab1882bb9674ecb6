/*
 * Declares the accessor pairs Realm uses for a counselor's stored fields: an id, a name, a mobile
 * number, a join date and an average rating.
 */
package io.realm;

import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;

import java.util.Date;

public interface PRCounselorRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    /**
     * Unlike a review, which holds only a center id, a counselor links directly to a
     * PRCounselingCenter object.
     */
    public PRCounselingCenter realmGet$counselingCenter();
    public void realmSet$counselingCenter(PRCounselingCenter value);
    public Date realmGet$joinDate();
    public void realmSet$joinDate(Date value);
    public double realmGet$averageRating();
    public void realmSet$averageRating(double value);
}
