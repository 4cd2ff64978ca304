/*
 * Describes one balance history entry and carries it through an Android Parcel. writeToParcel
 * writes the fields in declaration order and encodes the nullable claimId as a flag followed by an
 * optional long. BalanceHistoryCreator reads that flag to decide whether a long follows. The class
 * declares no equals or hashCode, so instances compare by identity.
 */
package com.quavivik.services.consumer.domain.balance.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

open class BalanceHistory(
    val createdAt: Date,
    val invoiceId: String,
    val balanceType: String,
    val note: String,
    val delta: Double,
    val claimId: Long?,
    val expiredAt: Date,
    val externalClaimId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdAt)
        parcel.writeString(invoiceId)
        parcel.writeString(balanceType)
        parcel.writeString(note)
        parcel.writeDouble(delta)
        // A flag of 0 means claimId is null and nothing follows. A flag of 1 is followed by the
        // value, so claimId 42 is written as 1 then 42.
        if (claimId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(claimId)
        }
        parcel.writeSerializable(expiredAt)
        // externalClaimId may be null. writeString accepts null, and the creator reads it back
        // without !!.
        parcel.writeString(externalClaimId)
    }

    class BalanceHistoryCreator : Parcelable.Creator<BalanceHistory> {
        override fun createFromParcel(parcel: Parcel): BalanceHistory {
            // The reads mirror the write order. The int flag is read first, and the long is read
            // only when the flag is non-zero, which keeps the following reads aligned.
            return BalanceHistory(
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BalanceHistory?> {
            return arrayOfNulls(size)
        }
    }

    enum class HistoryType {
        WITHDRAWAL
    }

    companion object {
        @JvmField
        val CREATOR = BalanceHistoryCreator()
    }
}
