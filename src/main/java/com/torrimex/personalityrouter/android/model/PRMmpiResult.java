/*
 * Carries a list of ScaleResult entries and a profile elevation between Android components.
 * writeToParcel writes the list and then the double; CREATOR rebuilds the object through the
 * Parcel constructor, which reads them back in that same order.
 */
package com.torrimex.personalityrouter.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrimex.personalityrouter.android.model.mmpi.ScaleResult;

import java.util.List;

/**
 * Parcelable so that a finished result can travel in an Intent or a Bundle.
 */
public class PRMmpiResult implements Parcelable {

    private List<ScaleResult> results;
    private double profileElevation;

    public PRMmpiResult(List<ScaleResult> results, double profileElevation) {
        this.results = results;
        this.profileElevation = profileElevation;
    }

    /**
     * The reads must follow the write order exactly. Reading the double first would take the
     * list's length and items as the double.
     */
    protected PRMmpiResult(Parcel in) {
        results = in.createTypedArrayList(ScaleResult.CREATOR);
        profileElevation = in.readDouble();
    }

    public List<ScaleResult> getResults() {
        return results;
    }

    public double getProfileElevation() {
        return profileElevation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(results);
        dest.writeDouble(profileElevation);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<PRMmpiResult> CREATOR = new Creator<PRMmpiResult>() {
        @Override
        public PRMmpiResult createFromParcel(Parcel in) {
            return new PRMmpiResult(in);
        }

        @Override
        public PRMmpiResult[] newArray(int size) {
            return new PRMmpiResult[size];
        }
    };
}
