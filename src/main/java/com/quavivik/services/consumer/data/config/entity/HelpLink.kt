/*
 * Carries a WhatsApp link and a phone number, which Gson reads from the "whatsapp" and
 * "phone_number" keys, and parcels them as two strings.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpLink(
    @SerializedName("whatsapp")
    val whatsappLink: String,
    @SerializedName("phone_number")
    val phoneNumber: String
) : Parcelable {
    /**
     * Reads whatsappLink then phoneNumber, matching writeToParcel's order; a null string in the
     * parcel makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(whatsappLink)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpLink> {
        override fun createFromParcel(parcel: Parcel): HelpLink {
            return HelpLink(parcel)
        }

        override fun newArray(size: Int): Array<HelpLink?> {
            return arrayOfNulls(size)
        }
    }
}
