/*
 * Carries a shipment id, a courier id and name, a pickup address and an optional pickup time
 * through a Parcel in one fixed order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class RenriTo(
    val shipmentId: String,
    val courierId: Long,
    val courierName: String,
    val pickupAddress: String,
    val pickupTime: Date?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenriTo> = RenriToCreator()
    }

    class RenriToCreator : Parcelable.Creator<RenriTo> {
        /**
         * The three strings are asserted non-null to match their declared types. courierId is a
         * plain Long and needs no presence flag. pickupTime relies on the serializable read and
         * write handling null for an absent time.
         */
        override fun createFromParcel(source: Parcel) = RenriTo(
            source.readString()!!,
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<RenriTo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipmentId)
        parcel.writeLong(courierId)
        parcel.writeString(courierName)
        parcel.writeString(pickupAddress)
        parcel.writeSerializable(pickupTime)
    }
}
