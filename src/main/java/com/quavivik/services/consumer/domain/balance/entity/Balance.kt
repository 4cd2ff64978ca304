/*
 * Holds a balance total, a point total, and the amount and date of points nearing expiry, and
 * moves them through an Android Parcel. writeToParcel writes the three doubles and then the date
 * as a Serializable, and BalanceCreator reads them back in that order. equals compares the doubles
 * with compareTo rather than ==, so that it agrees with hashCode, which is built from
 * Double.hashCode.
 */
package com.quavivik.services.consumer.domain.balance.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class Balance(
    val balanceTotalCurrentAmount: Double,
    val pointTotalCurrentAmount: Double,
    val pointNearExpiredAmount: Double,
    val pointNearExpiredAt: Date
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These three doubles must stay in this order, because the creator's readDouble calls map
        // to fields purely by position.
        parcel.writeDouble(balanceTotalCurrentAmount)
        parcel.writeDouble(pointTotalCurrentAmount)
        parcel.writeDouble(pointNearExpiredAmount)
        parcel.writeSerializable(pointNearExpiredAt)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Balance) return false

        // Boxed-equality semantics: NaN equals NaN, 0.0 differs from -0.0
        if (balanceTotalCurrentAmount.compareTo(other.balanceTotalCurrentAmount) != 0) return false
        if (pointTotalCurrentAmount.compareTo(other.pointTotalCurrentAmount) != 0) return false
        if (pointNearExpiredAmount.compareTo(other.pointNearExpiredAmount) != 0) return false
        if (pointNearExpiredAt != other.pointNearExpiredAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Double.hashCode works from the bit pattern, matching the compareTo checks in equals. For
        // example, 0.0 and -0.0 are unequal here and hash from different bits.
        var result = balanceTotalCurrentAmount.hashCode()
        result = 31 * result + pointTotalCurrentAmount.hashCode()
        result = 31 * result + pointNearExpiredAmount.hashCode()
        result = 31 * result + pointNearExpiredAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "Balance(" +
            "balanceTotalCurrentAmount=$balanceTotalCurrentAmount, " +
            "pointTotalCurrentAmount=$pointTotalCurrentAmount, " +
            "pointNearExpiredAmount=$pointNearExpiredAmount, " +
            "pointNearExpiredAt=$pointNearExpiredAt" +
            ")"
    }

    class BalanceCreator : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance {
            // The reads follow the write order: the three doubles positionally, then the
            // Serializable cast to Date.
            return Balance(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android finds a Parcelable's creator through a field
         * named CREATOR.
         */
        @JvmField
        val CREATOR = BalanceCreator()
    }
}
