/*
 * Holds a name with a tariff amount and makes them parcelable on Android. The Parcel constructor
 * reads the string and then the double, matching writeToParcel's order, and CREATOR wraps that
 * constructor.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

class PaymentTypeReport(
    val name: String,
    val tariff: Double
) : Parcelable {

    /**
     * The name is forced non-null, so a parcel holding a null string here throws.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        tariff = parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(tariff)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentTypeReport> {
        override fun createFromParcel(parcel: Parcel): PaymentTypeReport {
            return PaymentTypeReport(parcel)
        }

        override fun newArray(size: Int): Array<PaymentTypeReport?> {
            return arrayOfNulls(size)
        }
    }
}
