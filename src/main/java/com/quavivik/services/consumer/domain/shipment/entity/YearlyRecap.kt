/*
 * Bundles yearly counts and totals, a list of top cities, a performance figure, a membership level
 * and a creation date, and moves them through a Parcel. writeToParcel and the creator walk all
 * fifteen fields in the same order. A Parcel carries no field names, so each typed read must line
 * up exactly with its matching write.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A plain class rather than a data class, so instances compare by reference.
 */
class YearlyRecap(
    val name: String,
    val numberOfCountry: Long,
    val numberOfCity: Long,
    val topCity: List<String>?,
    val performance: Double,
    val totalCod: Long,
    val totalCodValue: Long,
    val totalTariff: Long,
    val totalParcelPoint: Long,
    val totalPaymentPoint: Long,
    val totalRedeem: Long,
    val membershipLevel: String,
    val totalPackage: Long,
    val totalWeight: Long,
    val createdAt: Date
) : Parcelable {

    class YearlyRecapCreator : Parcelable.Creator<YearlyRecap> {
        override fun createFromParcel(parcel: Parcel): YearlyRecap {
            return YearlyRecap(
                name = parcel.readString()!!,
                numberOfCountry = parcel.readLong(),
                numberOfCity = parcel.readLong(),
                topCity = parcel.createStringArrayList(),
                performance = parcel.readDouble(),
                totalCod = parcel.readLong(),
                totalCodValue = parcel.readLong(),
                totalTariff = parcel.readLong(),
                totalParcelPoint = parcel.readLong(),
                totalPaymentPoint = parcel.readLong(),
                totalRedeem = parcel.readLong(),
                membershipLevel = parcel.readString()!!,
                totalPackage = parcel.readLong(),
                totalWeight = parcel.readLong(),
                createdAt = parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<YearlyRecap?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearlyRecap> = YearlyRecapCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(numberOfCountry)
        dest.writeLong(numberOfCity)
        // topCity may be null: writeStringList marks a null list, and createStringArrayList in the
        // creator then returns null, so nullness survives the round trip.
        dest.writeStringList(topCity)
        // The one Double sits between longs, so moving it on either side shifts every later read.
        dest.writeDouble(performance)
        dest.writeLong(totalCod)
        dest.writeLong(totalCodValue)
        dest.writeLong(totalTariff)
        dest.writeLong(totalParcelPoint)
        dest.writeLong(totalPaymentPoint)
        dest.writeLong(totalRedeem)
        dest.writeString(membershipLevel)
        dest.writeLong(totalPackage)
        dest.writeLong(totalWeight)
        // The Date goes through Java serialization, and the creator casts the result back with as
        // Date.
        dest.writeSerializable(createdAt)
    }
}
