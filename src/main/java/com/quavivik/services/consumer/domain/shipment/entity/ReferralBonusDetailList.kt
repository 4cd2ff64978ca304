/*
 * Holds one referral bonus row for a month, with its item total, status string and amount, and
 * passes it through a Parcel. writeToParcel writes month, totalItem, bonusStatus and amount in
 * that order, and createFromParcel reads them back in the same order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

class ReferralBonusDetailList(
    val month: Int,
    val totalItem: Double,
    val bonusStatus: String,
    val amount: Double
) : Parcelable {
    /**
     * Each status value equals its name, while the bonusStatus field itself stays a free String.
     */
    enum class BonusStatus constructor(val value: String) {
        WAITING_APPROVAL("WAITING_APPROVAL"),
        REJECTED("REJECTED"),
        APPROVED("APPROVED")
    }

    companion object CREATOR : Parcelable.Creator<ReferralBonusDetailList> {
        /**
         * bonusStatus is non-null, so a null string read from the parcel throws at !! instead of
         * building the object.
         */
        override fun createFromParcel(parcel: Parcel): ReferralBonusDetailList {
            return ReferralBonusDetailList(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ReferralBonusDetailList?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(month)
        parcel.writeDouble(totalItem)
        parcel.writeString(bonusStatus)
        parcel.writeDouble(amount)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralBonusDetailList) return false
        if (month != other.month) return false
        if (!totalItem.equals(other.totalItem)) return false
        if (bonusStatus != other.bonusStatus) return false
        if (!amount.equals(other.amount)) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from month as it is, then folds in the other fields with 31 in the same order
        // that equals checks them.
        var result = month
        result = 31 * result + totalItem.hashCode()
        result = 31 * result + bonusStatus.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String =
        "ReferralBonusDetailList(month=$month, totalItem=$totalItem, bonusStatus=$bonusStatus, amount=$amount)"
}
