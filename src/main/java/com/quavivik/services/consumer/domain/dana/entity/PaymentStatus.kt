/*
 * Lists the states a payment can be in, and makes each one Parcelable by writing its constant name
 * as a string.
 */
package com.quavivik.services.consumer.domain.dana.entity

import android.os.Parcel
import android.os.Parcelable

enum class PaymentStatus : Parcelable {
    INITIAL,
    BIND,
    UNBIND,
    ERROR,
    LOADING;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentStatus> {
            override fun createFromParcel(parcel: Parcel): PaymentStatus {
                // valueOf throws IllegalArgumentException for any string that is not one of these
                // constant names.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PaymentStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
