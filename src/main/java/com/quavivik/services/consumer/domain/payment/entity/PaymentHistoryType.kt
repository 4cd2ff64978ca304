/*
 * Defines two payment list kinds, each with an int value. They are parcelled by constant name, not
 * by value or ordinal, so renaming a constant stops older parcels from being read back.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable

enum class PaymentHistoryType(val value: Int) : Parcelable {
    OUTSTANDING(0), HISTORY(1);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentHistoryType> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentHistoryType?> {
            return arrayOfNulls(size)
        }
    }
}
