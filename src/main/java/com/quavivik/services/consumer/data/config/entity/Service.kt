/*
 * A service entry with four strings that is written to and rebuilt from a Parcel by hand.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable

data class Service(
    val icon: String,
    val title: String,
    val description: String,
    val deeplink: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes the strings in constructor order; createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(deeplink)
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            // Each readString is forced non-null with !!, so a null string in the parcel throws
            // here.
            return Service(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

}
