/*
 * Carries a single enabled switch parsed from the is_enabled JSON key and made Parcelable so it
 * can travel between Android components.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OpeningTone(
    @SerializedName("is_enabled") val isEnabled: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as an int, 1 for true and 0 for false; the creator treats any non-zero int as
        // true.
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OpeningTone> {
        override fun createFromParcel(parcel: Parcel) = OpeningTone(
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<OpeningTone>(size)
    }
}
