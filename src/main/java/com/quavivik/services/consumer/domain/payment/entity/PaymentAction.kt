/*
 * Holds a nullable name, method and url triple as a Parcelable. The companion object is itself
 * named CREATOR, so Kotlin exposes it as the static CREATOR field that the platform needs.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable

data class PaymentAction(
    val name: String?,
    val method: String?,
    val url: String?
) : Parcelable {
    /**
     * readString preserves null, so a null field round-trips as null, and the read order must
     * match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(method)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentAction> {
        override fun createFromParcel(parcel: Parcel): PaymentAction {
            return PaymentAction(parcel)
        }

        override fun newArray(size: Int): Array<PaymentAction?> {
            return arrayOfNulls(size)
        }
    }
}
