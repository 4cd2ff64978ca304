/*
 * Holds three boolean flags for withdrawal, PIN configuration and payment, parsed from JSON and
 * made Parcelable; each flag travels as an int.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PinStatus(
    @SerializedName("withdrawal") val withdrawal: Boolean,
    @SerializedName("pin_configuration") val pinConfiguration: Boolean,
    @SerializedName("payment") val payment: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three flags go out in a fixed order that the creator's three reads rely on; swapping any
     * two writes would swap their values on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (withdrawal) 1 else 0)
        parcel.writeInt(if (pinConfiguration) 1 else 0)
        parcel.writeInt(if (payment) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PinStatus> {
        override fun createFromParcel(parcel: Parcel) = PinStatus(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<PinStatus>(size)
    }
}
