/*
 * Stores one search-history entry: a keyword and an integer time. Gson maps it to JSON keys
 * through SerializedName, and it parcels both fields in a fixed order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReceiverDataSearchHistory(
    @SerializedName("searchKeyword")
    val searchKeyword: String,
    @SerializedName("time")
    val time: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchKeyword)
        parcel.writeInt(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiverDataSearchHistory> {
        /**
         * The string is read before the int to mirror writeToParcel. The !! throws if the keyword
         * was written as null.
         */
        override fun createFromParcel(parcel: Parcel): ReceiverDataSearchHistory {
            return ReceiverDataSearchHistory(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReceiverDataSearchHistory?> {
            return arrayOfNulls(size)
        }
    }
}
