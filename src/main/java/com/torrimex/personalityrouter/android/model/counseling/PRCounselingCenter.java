/*
 * Realm-stored counselling center with contact details, working time, a description, a list of
 * PRPricing rows, target strings, a priority, an average rating with its count, enabled and
 * deleted flags, and a join date. Getters cover the name, address, phone, homepage and the two
 * rating values.
 */
package com.torrimex.personalityrouter.android.model.counseling;

import com.torrimex.personalityrouter.android.model.realm.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PRCounselingCenter extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;
    private String address;
    private String phone;
    private String phone2;
    private String fax;
    private String homepage;
    private String workingTime;
    private String description;
    private RealmList<PRPricing> pricing;
    private RealmList<RealmString> target;
    private int priority;
    /**
     * This value is stored as given; nothing here recomputes it from reviews or from ratingCount.
     */
    private double averageRating;
    private long ratingCount;
    private boolean enabled;
    private Date joinDate;
    private boolean deleted;

    public PRCounselingCenter() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getHomepage() {
        return homepage;
    }

    public double getAverageRating() {
        return averageRating;
    }

    public long getRatingCount() {
        return ratingCount;
    }
}
