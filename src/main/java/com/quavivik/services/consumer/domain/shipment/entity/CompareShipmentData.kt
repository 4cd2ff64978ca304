/*
 * Carries the comparison result between screens through a hand-written Parcelable. writeToParcel
 * and CREATOR.createFromParcel must agree field for field: the status first, then six doubles.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Result of comparing an edited shipment with what was paid. status tells whether the edit costs
 * more (UNDERPAY), less (OVERPAY) or the same (UNIMPACT); the amounts are in rupiah.
 */
data class CompareShipmentData(
    val status: CompareShipmentStatus,
    val priceDifference: Double,
    val poin: Double,
    val saldo: Double,
    val poinAndSaldo: Double,
    val underpayAmount: Double,
    val totalPayment: Double
) : Parcelable {

    /**
     * Seven values, always in this order. The status goes by enum name, so renaming a
     * CompareShipmentStatus constant breaks reading back a parcel written before the rename.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // status is non-null, so a name is always written. This is what lets createFromParcel use
        // !! safely.
        parcel.writeString(status.name)
        parcel.writeDouble(priceDifference)
        parcel.writeDouble(poin)
        parcel.writeDouble(saldo)
        parcel.writeDouble(poinAndSaldo)
        parcel.writeDouble(underpayAmount)
        parcel.writeDouble(totalPayment)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<CompareShipmentData> {
        override fun createFromParcel(parcel: Parcel): CompareShipmentData {
            // valueOf throws IllegalArgumentException for a name that matches no constant. The
            // doubles are read in the same order they were written.
            return CompareShipmentData(
                status = CompareShipmentStatus.valueOf(parcel.readString()!!),
                priceDifference = parcel.readDouble(),
                poin = parcel.readDouble(),
                saldo = parcel.readDouble(),
                poinAndSaldo = parcel.readDouble(),
                underpayAmount = parcel.readDouble(),
                totalPayment = parcel.readDouble()
            )
        }

        /**
         * The platform calls this to build typed arrays of parcelled items.
         */
        override fun newArray(size: Int): Array<CompareShipmentData?> {
            return arrayOfNulls(size)
        }
    }
}
