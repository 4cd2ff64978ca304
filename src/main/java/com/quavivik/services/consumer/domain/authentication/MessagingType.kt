/*
 * Names a messaging channel as a Parcelable enum. Parceling writes the constant's name and
 * restores it with valueOf, so a null string on read throws at !!, and an unknown string throws in
 * valueOf instead of giving a default.
 */
package com.quavivik.services.consumer.domain.authentication

import android.os.Parcel
import android.os.Parcelable

enum class MessagingType(val value: String) : Parcelable {
    WHATSAPP("WHATSAPP"),
    SMS("SMS"),
    EMAIL("EMAIL");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessagingType> {

        override fun createFromParcel(parcel: Parcel): MessagingType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MessagingType?> {
            return arrayOfNulls(size)
        }
    }
}
