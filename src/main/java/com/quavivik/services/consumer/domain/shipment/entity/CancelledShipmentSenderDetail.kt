/*
 * Holds the name, address and phone number of a sender or recipient in a cancelled shipment. It
 * parcels them as two strings followed by the nested PhoneNumber.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

class CancelledShipmentSenderDetail(
    val fullName: String,
    val address: String,
    val phoneNumber: PhoneNumber
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(address)
        // PhoneNumber writes itself into the same parcel. createFromParcel reads it last through
        // PhoneNumber.CREATOR, so both sides must keep this order.
        phoneNumber.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CancelledShipmentSenderDetail> {
        override fun createFromParcel(parcel: Parcel): CancelledShipmentSenderDetail {
            return CancelledShipmentSenderDetail(
                fullName = parcel.readString()!!,
                address = parcel.readString()!!,
                phoneNumber = PhoneNumber.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CancelledShipmentSenderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
