/*
 * Holds a pickup window as two strings, start and end. Gson maps them from JSON keys of the same
 * names, and they go into the parcel in that order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TimeSlot(
    @SerializedName("startTimePickup") val startTimePickup: String,
    @SerializedName("endTimePickup") val endTimePickup: String
) : Parcelable {
    class TimeSlotCreator : Parcelable.Creator<TimeSlot> {
        override fun createFromParcel(parcel: Parcel): TimeSlot {
            return TimeSlot(
                startTimePickup = parcel.readString()!!,
                endTimePickup = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TimeSlot?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Start must be written before end, because the creator reads the first string as
        // startTimePickup and the second as endTimePickup; swapping either side silently swaps the
        // times.
        dest.writeString(startTimePickup)
        dest.writeString(endTimePickup)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlot> = TimeSlotCreator()
    }
}
