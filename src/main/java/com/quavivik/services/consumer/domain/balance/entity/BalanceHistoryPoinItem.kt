/*
 * Models a point-based balance history entry: it adds point, point-history, syvoVelId and purpose
 * data to the fields it passes to BalanceHistory, and makes the entry comparable, hashable and
 * Parcelable. equals and hashCode cover the same twelve values, so equal instances behave alike as
 * set members or map keys. writeToParcel flattens the values into a fixed positional layout, and
 * PointItemCreator rebuilds an instance by reading that layout back in constructor-parameter
 * order. The write order, the read order and the constructor signature must therefore change
 * together.
 */
package com.quavivik.services.consumer.domain.balance.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Eight values are handed to BalanceHistory and read back through its properties; pointId,
 * pointHistoryId, syvoVelId and pointPurpose are stored here.
 */
class BalanceHistoryPoinItem(
    val pointId: Long,
    val pointHistoryId: Long,
    delta: Double,
    note: String,
    balanceType: String,
    createdAt: Date,
    invoiceId: String,
    val syvoVelId: Long?,
    claimId: Long?,
    expiredAt: Date,
    val pointPurpose: List<String>,
    externalClaimId: String?
) : BalanceHistory(
    createdAt = createdAt,
    invoiceId = invoiceId,
    balanceType = balanceType,
    note = note,
    delta = delta,
    claimId = claimId,
    expiredAt = expiredAt,
    externalClaimId = externalClaimId
) {
    /**
     * Compares all twelve values, including those held by BalanceHistory, and returns false at the
     * first difference; because the class is final, only another BalanceHistoryPoinItem can pass
     * the is check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceHistoryPoinItem) return false

        if (pointId != other.pointId) return false
        if (pointHistoryId != other.pointHistoryId) return false
        if (delta.compareTo(other.delta) != 0) return false
        if (note != other.note) return false
        if (balanceType != other.balanceType) return false
        if (createdAt != other.createdAt) return false
        if (invoiceId != other.invoiceId) return false
        if (syvoVelId != other.syvoVelId) return false
        if (claimId != other.claimId) return false
        if (expiredAt != other.expiredAt) return false
        if (pointPurpose != other.pointPurpose) return false
        if (externalClaimId != other.externalClaimId) return false

        return true
    }

    /**
     * Folds the same fields that equals checks into one Int with the multiply-by-31 step, letting
     * Int overflow wrap, and a null nullable field adds 0; for example pointId 1 and
     * pointHistoryId 2 give 31*1+2 = 33 before the remaining fields are folded in.
     */
    override fun hashCode(): Int {
        var result = pointId.hashCode()
        result = 31 * result + pointHistoryId.hashCode()
        result = 31 * result + delta.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + balanceType.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + invoiceId.hashCode()
        result = 31 * result + (syvoVelId?.hashCode() ?: 0)
        result = 31 * result + (claimId?.hashCode() ?: 0)
        result = 31 * result + expiredAt.hashCode()
        result = 31 * result + pointPurpose.hashCode()
        result = 31 * result + (externalClaimId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BalanceHistoryPoinItem(pointId=$pointId, pointHistoryId=$pointHistoryId, delta=$delta, note=$note, balanceType=$balanceType, createdAt=$createdAt, invoiceId=$invoiceId, syvoVelId=$syvoVelId, claimId=$claimId, expiredAt=$expiredAt, pointPurpose=$pointPurpose, externalClaimId=$externalClaimId)"
    }


    /**
     * Parcel stores no field names, so inserting, removing or reordering any write here shifts
     * every later read in PointItemCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(pointId)
        parcel.writeLong(pointHistoryId)
        parcel.writeDouble(delta)
        parcel.writeString(note)
        parcel.writeString(balanceType)
        // Dates travel as Serializable and come back through readSerializable with a cast to Date.
        parcel.writeSerializable(createdAt)
        parcel.writeString(invoiceId)

        // The syvoVelId flag and value come before the claimId flag and value, in the same
        // order the creator reads them.
        parcel.writeSyvoVelId(this)

        parcel.writeClaimId(this)

        parcel.writeSerializable(expiredAt)
        // The creator reads this back with createStringArrayList, so the rebuilt list is an
        // ArrayList with the same elements, which still compares equal.
        parcel.writeStringList(pointPurpose)
        // externalClaimId may be null; writeString carries the null, and the creator reads it
        // without !!.
        parcel.writeString(externalClaimId)
    }

    /**
     * Writes 0 for a null claimId, or 1 followed by the long, so a claimId of 7 takes an int and a
     * long while null takes just the int.
     */
    private fun Parcel.writeClaimId(data: BalanceHistoryPoinItem) {
        if (data.claimId == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            writeLong(data.claimId)
        }
    }

    /**
     * Uses the same 0/1 flag layout as writeClaimId, applied to syvoVelId.
     */
    private fun Parcel.writeSyvoVelId(data: BalanceHistoryPoinItem) {
        if (data.syvoVelId == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            writeLong(data.syvoVelId)
        }
    }

    /**
     * Kotlin evaluates arguments left to right, so each read below feeds the constructor parameter
     * at the same position as its write.
     */
    class PointItemCreator : Parcelable.Creator<BalanceHistoryPoinItem> {
        override fun createFromParcel(parcel: Parcel): BalanceHistoryPoinItem {
            // Each !! throws if its slot holds null, and each Date cast throws if the slot holds
            // anything other than a Date.
            return BalanceHistoryPoinItem(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readSyvoVelId(),
                parcel.readClaimId(),
                parcel.readSerializable() as Date,
                parcel.createStringArrayList()!!,
                parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<BalanceHistoryPoinItem?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the flag written by writeSyvoVelId; 0 returns null without consuming a long, and
         * any other value reads the following long.
         */
        private fun Parcel.readSyvoVelId(): Long? {
            return if (this.readInt() == 0) {
                null
            } else {
                this.readLong()
            }
        }

        /**
         * Mirrors writeClaimId with the same flag rule, and must run right after readSyvoVelId.
         */
        private fun Parcel.readClaimId(): Long? {
            return if (this.readInt() == 0) {
                null
            } else {
                this.readLong()
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceHistoryPoinItem> = PointItemCreator()
    }

}
