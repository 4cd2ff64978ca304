/*
 * Holds a phone country code entry with an id, country name, dial code and ISO code, and makes it
 * parcelable on Android. Two computed properties format the entry for display.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class PhoneCode(
    val id: Long,
    val country: String,
    val countryCode: String,
    val countryIso: String
) : Parcelable {

    /**
     * Joins the ISO code and the dial code with a space, so "XX" and "+1" give "XX +1".
     */
    val isoWithCode: String
        get() = "$countryIso $countryCode"

    /**
     * Puts the dial code in parentheses after the country name, as in "Name (+1)".
     */
    val countryWithCode: String
        get() = "$country ($countryCode)"

    /**
     * Reads the long id and then three strings, in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        country = parcel.readString()!!,
        countryCode = parcel.readString()!!,
        countryIso = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeString(countryIso)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneCode> {
        override fun createFromParcel(parcel: Parcel): PhoneCode {
            return PhoneCode(parcel)
        }

        override fun newArray(size: Int): Array<PhoneCode?> {
            return arrayOfNulls(size)
        }
    }
}
