/*
 * Holds a courier's id, name, optional phone number, vehicle plate and optional picture, and
 * passes between Android components as a Parcelable. The phone number is written as a presence
 * flag followed by PhoneNumber's own fields, so the parcel constructor checks that flag before
 * handing the parcel to PhoneNumber.CREATOR.
 */
package com.quavivik.services.consumer.domain.account.entity

import android.os.Parcel
import android.os.Parcelable

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class Courier(
    val id: Long,
    val fullname: String,
    val phoneNumber: PhoneNumber?,
    val vehiclePlate: String,
    val picture: String?
) : Parcelable {
    /**
     * fullname and vehiclePlate are read with !!, so a parcel holding null for either throws,
     * while picture may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else PhoneNumber.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(fullname)
        if (phoneNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            phoneNumber.writeToParcel(parcel, flags)
        }
        parcel.writeString(vehiclePlate)
        parcel.writeString(picture)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Courier> {
        override fun createFromParcel(parcel: Parcel): Courier {
            return Courier(parcel)
        }

        override fun newArray(size: Int): Array<Courier?> {
            return arrayOfNulls(size)
        }
    }

}
