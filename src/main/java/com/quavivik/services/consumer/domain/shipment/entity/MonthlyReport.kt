/*
 * Carries a month's package count, total tariff and two breakdown lists, one by status and one by
 * payment type, through an Android Parcel. Each list is written as its size followed by its
 * elements. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

class MonthlyReport(
    val totalPackage: Int,
    val totalTariff: Double,
    val listStatusReport: List<StatusReport>,
    val listPaymentTypeReport: List<PaymentTypeReport>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        totalPackage = parcel.readInt(),
        totalTariff = parcel.readDouble(),
        listStatusReport = arrayListOf<StatusReport>().apply {
            // Reads the size that writeToParcel wrote, then rebuilds that many StatusReport
            // entries straight from the stream; a count of zero gives an empty list.
            val count = parcel.readInt()
            repeat(count) {
                add(StatusReport.CREATOR.createFromParcel(parcel))
            }
        },
        listPaymentTypeReport = arrayListOf<PaymentTypeReport>().apply {
            val count = parcel.readInt()
            repeat(count) {
                add(PaymentTypeReport.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalPackage)
        parcel.writeDouble(totalTariff)
        parcel.writeInt(listStatusReport.size)
        listStatusReport.forEach { it.writeToParcel(parcel, flags) }
        // The payment list comes after the status list, so its size can only be read once every
        // status entry has been consumed.
        parcel.writeInt(listPaymentTypeReport.size)
        listPaymentTypeReport.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MonthlyReport> {
        override fun createFromParcel(parcel: Parcel): MonthlyReport {
            return MonthlyReport(parcel)
        }

        override fun newArray(size: Int): Array<MonthlyReport?> {
            return arrayOfNulls(size)
        }
    }
}
