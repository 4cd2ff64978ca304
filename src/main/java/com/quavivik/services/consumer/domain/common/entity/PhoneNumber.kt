/*
 * Pairs a phone number string with a PhoneCode, falling back to defaultPhoneCode, and derives
 * masked, international and local forms from it. The international and local forms both build on
 * subscriberNumber, which strips known prefixes so that each can prepend its own. Parcelling
 * writes the value first and then the PhoneCode inline.
 */
package com.quavivik.services.consumer.domain.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode

data class PhoneNumber(
        @SerializedName("value")
        val value: String,
        @SerializedName("phoneCode")
        var phoneCode: PhoneCode = defaultPhoneCode
) : Parcelable {
    /**
     * Reads the value and then the PhoneCode inline, matching writeToParcel. Any class embedding a
     * PhoneNumber must read it back with CREATOR.createFromParcel at the same position.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, PhoneCode.CREATOR.createFromParcel(parcel))

    /**
     * Keeps only the last three characters. This needs a value at least three characters long,
     * since substring starts at length minus 3.
     */
    val maskedValue: String get() {
        val number = value.substring(value.length - 3, value.length)
        return "****-****-*$number"
    }

    /**
     * Like localNumber, it returns an empty string for an empty value instead of a lone prefix.
     */
    val internationalNumber: String get() {
        return if (value.isEmpty()) "" else "${phoneCode.countryCode}${subscriberNumber}"
    }

    val localNumber: String get() {
        return if (value.isEmpty()) "" else "0${subscriberNumber}"
    }

    /**
     * Prefixes come off in a fixed order, each at most once: first a leading 0, then the code's
     * countryCode, then a bare 62, but only when the country code matches the default's.
     */
    val subscriberNumber: String get() {
        if (value.isEmpty()) return ""

        val newValue = value.removePrefix("0").removePrefix(phoneCode.countryCode)
        // Indonesian numbers may also carry the bare "62" prefix
        return if (phoneCode.countryCode == defaultPhoneCode.countryCode) {
            newValue.removePrefix("62")
        } else {
            newValue
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        phoneCode.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object PhoneNumberCompanion {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneNumber> {
            override fun createFromParcel(parcel: Parcel): PhoneNumber {
                return PhoneNumber(parcel)
            }

            override fun newArray(size: Int): Array<PhoneNumber?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Used for any number created without an explicit code. It is also the reference that
         * enables the extra 62 stripping in subscriberNumber.
         */
        val defaultPhoneCode = PhoneCode(
                17,
                "Indonesia",
                "+62",
                "IDN"
        )
    }
}
