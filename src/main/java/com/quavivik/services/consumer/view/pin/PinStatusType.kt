/*
 * Lets these payment-related PIN statuses travel in bundles and intents by parcelling each
 * constant under its enum name.
 */
package com.quavivik.services.consumer.view.pin

import android.os.Parcel
import android.os.Parcelable

enum class PinStatusType(val value: String) : Parcelable {
    WITHDRAWAL("WITHDRAWAL"),
    PAYMENT("PAYMENT"),
    CREATE_SHIPMENT_PAYMENT("CREATE_SHIPMENT_PAYMENT"),
    REDEEM_EXTERNAL_VOUCHER("REDEEM_EXTERNAL_VOUCHER");

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum name is written rather than value; for every constant here the two strings are
        // identical.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PinStatusType> {
        override fun createFromParcel(parcel: Parcel): PinStatusType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<out PinStatusType?> =
            arrayOfNulls(size)
    }
}
