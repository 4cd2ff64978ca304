/*
 * Holds a pickup time window read by Gson and made Parcelable by hand so it can be passed in an
 * Intent or Bundle. writeToParcel and CREATOR.createFromParcel must keep the same order: start,
 * end, then a flag and the optional limit.
 */
package com.quavivik.services.consumer.data.shipment.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupScheduleResponse(
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("pickup_time_limit") val pickupTimeLimit: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
        // A presence flag precedes the nullable limit
        if (pickupTimeLimit == null) {
            // A lone 0 marks the limit as null, so the reader makes no second readInt.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pickupTimeLimit)
        }
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupScheduleResponse> {
        override fun createFromParcel(parcel: Parcel): PickupScheduleResponse {
            // Mirrors writeToParcel. For a limit of 30, the parcel holds 1 and then 30, so the
            // third argument reads 1 and then returns 30.
            return PickupScheduleResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PickupScheduleResponse?> {
            return arrayOfNulls(size)
        }
    }


}
