/*
 * Wraps the single status string of a shipment cancellation so it can be passed as a Parcelable.
 * The parcel holds only that one string.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class CancelShipment(
    val status: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<CancelShipment> {
        override fun createFromParcel(parcel: Parcel): CancelShipment {
            // The !! turns a null string in the parcel into a NullPointerException instead of a
            // null status.
            return CancelShipment(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CancelShipment?> {
            return arrayOfNulls(size)
        }
    }
}
