/*
 * Holds an optional start and end for pickup scheduling, parsed from JSON strings and made
 * Parcelable; either value may be null.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupScheduleConfig(
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?
) : Parcelable {
    /**
     * Start must be written before end because the creator reads the two strings back in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupScheduleConfig> {
        override fun createFromParcel(parcel: Parcel) = PickupScheduleConfig(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PickupScheduleConfig>(size)
    }
}
