/*
 * Carries one scale's result between Android components as a Parcelable: name, description, T
 * score, raw score, K score and the andswerd double. The parcel constructor rebuilds an instance
 * written by writeToParcel, and CREATOR calls it.
 */
package com.torrimex.personalityrouter.android.model.mmpi

import android.os.Parcel
import android.os.Parcelable

class ScaleResult() : Parcelable {
    var scale: String = ""
    var description: String = ""
    var tScore: String = ""
    var rawScore: Int = 0
    var kScore: Double = 0.0
    var andswerd: Double = 0.0

    /**
     * Reads fields in exactly the order and types that writeToParcel writes them. Reordering
     * either side would misalign every later value.
     */
    constructor(parcel: Parcel) : this() {
        scale = parcel.readString()
        description = parcel.readString()
        rawScore = parcel.readInt()
        kScore = parcel.readDouble()
        tScore = parcel.readString()
        andswerd = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scale)
        parcel.writeString(description)
        parcel.writeInt(rawScore)
        parcel.writeDouble(kScore)
        parcel.writeString(tScore)
        parcel.writeDouble(andswerd)
    }

    /**
     * Returns 0 because only strings, ints and doubles are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScaleResult> = object : Parcelable.Creator<ScaleResult> {
            override fun createFromParcel(parcel: Parcel): ScaleResult {
                return ScaleResult(parcel)
            }

            override fun newArray(size: Int): Array<ScaleResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
