/*
 * Pairs a payment status flag with an optional description, parsed by Gson and made Parcelable;
 * the creator reads the boolean and then the string, matching the write order.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("status") val status: Boolean,
    @SerializedName("description") val description: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        // A null description is written and read back as null, since both the field and readString
        // are nullable.
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel) = PaymentInfo(
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentInfo>(size)
    }
}
