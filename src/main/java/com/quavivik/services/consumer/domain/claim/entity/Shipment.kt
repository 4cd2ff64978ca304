/*
 * Pairs an optional shipment id with an optional creation time and passes them between Android
 * components as a Parcelable.
 */
package com.quavivik.services.consumer.domain.claim.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Shipment(
    val shipmentId: String?,
    val createdAt: Date?
) : Parcelable {
    /**
     * The date goes through Java serialization, which also carries null, so a missing createdAt
     * survives the round trip, just as readString returns null for a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipmentId)
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shipment> = object : Parcelable.Creator<Shipment> {
            override fun createFromParcel(parcel: Parcel): Shipment {
                return Shipment(parcel)
            }

            override fun newArray(size: Int): Array<Shipment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
