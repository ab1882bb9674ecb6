/*
 * Realm-stored review of a counselling center, tied to it by the counselingCenterId string. It
 * holds an author, a rating, review text, thumb counts, a deleted flag, and creation and
 * last-modified dates. Setters cover the fields a caller writes when composing or editing a
 * review; id, author, the thumb counts and deleted have none.
 */
package com.torrimex.personalityrouter.android.model.counseling;

import com.torrimex.personalityrouter.android.model.PRUser;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PRCounselingCenterReview extends RealmObject {

    @PrimaryKey
    private String id;
    private PRUser author;
    private String counselingCenterId;
    private double rating;
    private String review;
    private int thumbUpCount;
    private int thumbDownCount;
    private boolean deleted;
    private Date createDate;
    private Date lastModifiedDate;

    public PRCounselingCenterReview() {
    }

    public String getId() {
        return id;
    }

    public PRUser getAuthor() {
        return author;
    }

    public String getCounselingCenterId() {
        return counselingCenterId;
    }

    /**
     * On a managed review, this setter and the others here must run inside a Realm write
     * transaction.
     */
    public void setCounselingCenterId(String counselingCenterId) {
        this.counselingCenterId = counselingCenterId;
    }

    public double getRating() {
        return rating;
    }

    /**
     * There is no range check: any double is stored, including a negative value or NaN.
     */
    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Neither date is filled in automatically. The caller sets createDate and lastModifiedDate
     * itself.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }
}
