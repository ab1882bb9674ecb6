/*
 * Declares the accessor pairs Realm uses for a review of a counseling center. author links to a
 * PRUser object. The review also stores a rating, thumb counts and creation and modification
 * dates.
 */
package io.realm;

import com.torrimex.personalityrouter.android.model.PRUser;

import java.util.Date;

public interface PRCounselingCenterReviewRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public PRUser realmGet$author();
    public void realmSet$author(PRUser value);
    /**
     * The center is referenced only by its String id, not by a PRCounselingCenter link, so reading
     * it returns the id and never the center object.
     */
    public String realmGet$counselingCenterId();
    public void realmSet$counselingCenterId(String value);
    public double realmGet$rating();
    public void realmSet$rating(double value);
    public String realmGet$review();
    public void realmSet$review(String value);
    public int realmGet$thumbUpCount();
    public void realmSet$thumbUpCount(int value);
    /**
     * thumbUpCount and thumbDownCount are primitive ints, so they are never null.
     */
    public int realmGet$thumbDownCount();
    public void realmSet$thumbDownCount(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public Date realmGet$createDate();
    public void realmSet$createDate(Date value);
    public Date realmGet$lastModifiedDate();
    public void realmSet$lastModifiedDate(Date value);
}
