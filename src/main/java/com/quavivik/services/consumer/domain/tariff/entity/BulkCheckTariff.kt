/*
 * Holds the totals of a bulk tariff check together with one NullableTariff per item, and writes
 * them into an Android Parcel and back. writeToParcel and the creator's createFromParcel must
 * handle fields in the same order, because a Parcel carries no field names.
 */
package com.quavivik.services.consumer.domain.tariff.entity

import android.os.Parcel
import android.os.Parcelable

data class BulkCheckTariff(
    val totalEstimation: Long?,
    val parcelPoint: Long?,
    val pickupFee: Long?,
    val pickupFeeDiscount: Long?,
    val totalInsurance: Long?,
    val tariffItems: List<NullableTariff>
) : Parcelable {
    /**
     * Each nullable Long is written as an int flag, followed by the value only when it is present.
     * For example, pickupFee = 5000 writes 1 then 5000, while null writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalEstimation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalEstimation)
        }

        if (parcelPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parcelPoint)
        }

        if (pickupFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pickupFee)
        }

        if (pickupFeeDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pickupFeeDiscount)
        }

        if (totalInsurance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalInsurance)
        }

        // The size is written before the items so the reader knows how many NullableTariff records
        // to pull back out.
        parcel.writeInt(tariffItems.size)

        tariffItems.forEach { nullableTariff ->
            nullableTariff.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class BulkCheckTariffCreator : Parcelable.Creator<BulkCheckTariff> {
        override fun createFromParcel(parcel: Parcel): BulkCheckTariff {
            val totalEstimation = if (parcel.readInt() == 0) { // totalEstimation
                null
            } else {
                parcel.readLong()
            }

            val parcelPoint = if (parcel.readInt() == 0) { //parcelPoint
                null
            } else {
                parcel.readLong()
            }

            val pickupFee = if (parcel.readInt() == 0) { //pickupFee
                null
            } else {
                parcel.readLong()
            }

            val pickupFeeDiscount = if (parcel.readInt() == 0) { //pickupFeeDiscount
                null
            } else {
                parcel.readLong()
            }

            val totalInsurance = if (parcel.readInt() == 0) { //totalInsurance
                null
            } else {
                parcel.readLong()
            }

            // Reads the count written by writeToParcel, then rebuilds each item with
            // NullableTariff's creator, which consumes exactly the data that item's writeToParcel
            // produced.
            val size = parcel.readInt()
            val tariffItems = ArrayList<NullableTariff>(size)

            repeat(size) { // array of tariff
                tariffItems.add(NullableTariff.CREATOR.createFromParcel(parcel))
            }

            return BulkCheckTariff(totalEstimation, parcelPoint, pickupFee, pickupFeeDiscount, totalInsurance, tariffItems)
        }

        override fun newArray(size: Int): Array<BulkCheckTariff?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkCheckTariff> = BulkCheckTariffCreator()
    }
}
