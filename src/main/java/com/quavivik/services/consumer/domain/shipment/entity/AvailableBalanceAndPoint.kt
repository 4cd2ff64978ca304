/*
 * Holds three money amounts and passes them between Android components as a Parcelable, writing
 * and reading the three doubles in one fixed order. The available total adds only the balance and
 * balance-point amounts, each rounded down. The parcel-point amount is carried along but stays out
 * of that sum.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

import kotlin.math.floor

data class AvailableBalanceAndPoint(
    val balanceTotalAmount: Double,
    val balancePointTotalAmount: Double,
    val parcelPointTotalAvailableAmount: Double
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AvailableBalanceAndPoint> {
        /**
         * All three amounts are zero, so hasBalance on this instance returns false.
         */
        fun createEmpty(): AvailableBalanceAndPoint {
            return AvailableBalanceAndPoint(
                balanceTotalAmount = 0.0,
                balancePointTotalAmount = 0.0,
                parcelPointTotalAvailableAmount = 0.0
            )
        }

        override fun createFromParcel(parcel: Parcel): AvailableBalanceAndPoint {
            return AvailableBalanceAndPoint(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AvailableBalanceAndPoint?> {
            return arrayOfNulls(size)
        }
    }

    fun getTotalAvailableAmount(): Double {
        // Each amount is floored before the sum, so fractions never add up. For example, 10.7
        // points and 5.9 balance give 10.0 + 5.0 = 15.0, not 16.6.
        return floor(balancePointTotalAmount) + floor(balanceTotalAmount)
    }

    fun hasBalance(): Boolean {
        // The check is strictly above zero after flooring, so 0.9 and 0.9 both floor to 0 and
        // report no balance.
        return getTotalAvailableAmount() > 0.0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balanceTotalAmount)
        parcel.writeDouble(balancePointTotalAmount)
        parcel.writeDouble(parcelPointTotalAvailableAmount)
    }
}
