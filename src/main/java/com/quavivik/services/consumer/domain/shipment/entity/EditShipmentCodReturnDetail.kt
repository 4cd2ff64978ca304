/*
 * Carries the name, address, destination and phone number of a cash-on-delivery return contact
 * through a Parcel. The writer emits three strings followed by the phone number's inline encoding.
 * The creator reads them back in the same order, so reordering either side shifts every later
 * field.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class EditShipmentCodReturnDetail(
    val fullName: String,
    val address: String,
    val destination: String,
    val phoneNumber: PhoneNumber,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(address)
        parcel.writeString(destination)
        phoneNumber.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditShipmentCodReturnDetail> {
        override fun createFromParcel(parcel: Parcel): EditShipmentCodReturnDetail {
            // Each `readString()!!` throws if its slot holds null, which the writer never supplies
            // because all three string properties are non-null.
            return EditShipmentCodReturnDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PhoneNumber.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EditShipmentCodReturnDetail?> {
            return arrayOfNulls(size)
        }
    }
}
