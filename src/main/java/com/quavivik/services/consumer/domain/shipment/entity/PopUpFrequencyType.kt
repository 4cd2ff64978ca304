/*
 * Lets each frequency constant be written into a Parcel as its name string and rebuilt from it
 * with valueOf; the value property holds the same text as the constant's name.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

enum class PopUpFrequencyType(val value: String) : Parcelable {
    ALWAYS_SHOW("ALWAYS_SHOW"),
    ONLY_ONCE("ONLY_ONCE"),
    ONCE_A_DAY("ONCE_A_DAY");

    companion object CREATOR : Parcelable.Creator<PopUpFrequencyType> {
        override fun createFromParcel(parcel: Parcel): PopUpFrequencyType {
            // valueOf throws IllegalArgumentException if the string read matches no constant name,
            // and the !! throws if a null string was read.
            return PopUpFrequencyType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PopUpFrequencyType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
