/*
 * Parcels sender information for an edited shipment: address, optional dispatch time, name,
 * coordinates, phone number, pickup schedule, time zone, note and origin. The writer and the
 * creator walk these ten fields in the same order, with the phone number nested inline through its
 * own writeToParcel and CREATOR.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import java.util.Date

data class EditShipmentSenderDetail(
    val address: String,
    val dispatchAt: Date?,
    val fullName: String,
    val latitude: Double,
    val longitude: Double,
    val phoneNumber: PhoneNumber,
    val pickupSchedule: String,
    val timeZone: String,
    val note: String,
    val origin: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // The Date goes through Java serialization. writeSerializable accepts null and
        // readSerializable returns it as null, which keeps dispatchAt optional.
        parcel.writeSerializable(dispatchAt)
        parcel.writeString(fullName)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        phoneNumber.writeToParcel(parcel, flags)
        parcel.writeString(pickupSchedule)
        parcel.writeString(timeZone)
        parcel.writeString(note)
        parcel.writeString(origin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditShipmentSenderDetail> {
        override fun createFromParcel(parcel: Parcel): EditShipmentSenderDetail {
            // The cast to Date? lets the null written for a missing dispatch time through, while
            // any non-Date object in this slot would throw ClassCastException. Each string read
            // uses `!!`, which is safe to rely on only because the writer stores non-null
            // properties.
            return EditShipmentSenderDetail(
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                PhoneNumber.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EditShipmentSenderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
