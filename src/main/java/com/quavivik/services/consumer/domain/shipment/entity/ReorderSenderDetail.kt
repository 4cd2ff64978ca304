/*
 * Holds a reorder's sender name, address, phone, drop-shipper flag and notes, and moves them
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field
 * order. The phone's own parcel layout sits between the address and the flag.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class ReorderSenderDetail(
    val name: String,
    val address: String,
    val phone: PhoneNumber,
    val isDropShipper: Boolean,
    val notes: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        phone.writeToParcel(parcel, flags)
        // The Boolean travels as an Int, 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isDropShipper) 1 else 0)
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReorderSenderDetail> {
        override fun createFromParcel(parcel: Parcel): ReorderSenderDetail {
            // Each readString()!! throws if a null string is read at that position.
            return ReorderSenderDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                PhoneNumber.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReorderSenderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
