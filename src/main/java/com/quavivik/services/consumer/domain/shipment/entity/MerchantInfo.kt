/*
 * Holds a merchant's id, name and city so Android can pass them in a Parcel, with the strings
 * written and read back in one fixed order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class MerchantInfo(
    val merchantId: String,
    val merchantName: String,
    val city: String
): Parcelable {
    /**
     * Each read uses !!, so a parcel holding a null string for any of the three fields throws a
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        merchantId = parcel.readString()!!,
        merchantName = parcel.readString()!!,
        city = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(merchantId)
            writeString(merchantName)
            writeString(city)
        }
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<MerchantInfo> {
        override fun createFromParcel(parcel: Parcel): MerchantInfo {
            return MerchantInfo(parcel)
        }

        override fun newArray(size: Int): Array<MerchantInfo?> {
            return arrayOfNulls(size)
        }
    }
}
