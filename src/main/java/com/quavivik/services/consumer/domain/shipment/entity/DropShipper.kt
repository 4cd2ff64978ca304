/*
 * Flattens a drop shipper's id, name and phone number into an Android Parcel and rebuilds it on
 * the other side. The writer and the creator must keep the same field order: the long, then the
 * string, then the phone number's own inline encoding.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class DropShipper(
    val id: Long,
    val name: String,
    val phoneNumber: PhoneNumber,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        phoneNumber.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropShipper> {
        override fun createFromParcel(parcel: Parcel): DropShipper {
            // Reads in the same order writeToParcel wrote. The `!!` on name throws
            // NullPointerException if a null string sits in that slot, which the writer never
            // produces because name is non-null.
            return DropShipper(
                parcel.readLong(),
                parcel.readString()!!,
                PhoneNumber.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DropShipper?> {
            return arrayOfNulls(size)
        }
    }
}
