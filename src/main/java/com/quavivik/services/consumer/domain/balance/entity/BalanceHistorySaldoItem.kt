/*
 * Models one balance history entry that carries balance, bank, fee, shipment and product details
 * on top of the fields it passes to BalanceHistory, and makes it comparable, hashable and
 * Parcelable. equals and hashCode cover all twenty-four constructor values, and the four Double
 * amounts are compared through compareTo. writeToParcel produces a positional layout that
 * SaldoItemCreator reads back in constructor-parameter order. Because BalanceHistorySaldo reads
 * items back to back from one parcel, a mismatch here also misaligns every later item.
 */
package com.quavivik.services.consumer.domain.balance.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.balance.BalanceStatusType
import java.util.Date

/**
 * Eight values go to BalanceHistory, and the other sixteen are properties of this class.
 */
class BalanceHistorySaldoItem(
    val balanceId: Long,
    note: String,
    val updatedAt: Date,
    delta: Double,
    val balanceStatusType: BalanceStatusType?,
    createdAt: Date,
    invoiceId: String,
    balanceType: String,
    val withdrawId: String?,
    claimId: Long?,
    val shipmentId: String?,
    val invoiceType: String,
    val historyType: String,
    val bankId: String,
    val bankAccountOwner: String,
    val bankAccountNumber: String,
    val amount: Double,
    val debit: Double,
    val fee: Double,
    expiredAt: Date,
    val productType: String,
    externalClaimId: String?,
    val packageId: String?,
    val programmaticPointName: String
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
     * Only another BalanceHistorySaldoItem can match because the class is final; the method
     * returns false at the first differing value, so the checking order does not change the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceHistorySaldoItem) return false

        if (balanceId != other.balanceId) return false
        if (note != other.note) return false
        if (updatedAt != other.updatedAt) return false
        if (delta.compareTo(other.delta) != 0) return false
        // balanceStatusType is nullable, and two null values count as equal.
        if (balanceStatusType != other.balanceStatusType) return false
        if (createdAt != other.createdAt) return false
        if (invoiceId != other.invoiceId) return false

        if (balanceType != other.balanceType) return false
        if (withdrawId != other.withdrawId) return false
        if (claimId != other.claimId) return false
        if (shipmentId != other.shipmentId) return false
        if (invoiceType != other.invoiceType) return false
        if (historyType != other.historyType) return false
        if (bankId != other.bankId) return false
        if (bankAccountOwner != other.bankAccountOwner) return false
        if (bankAccountNumber != other.bankAccountNumber) return false
        if (amount.compareTo(other.amount) != 0) return false
        if (debit.compareTo(other.debit) != 0) return false
        if (fee.compareTo(other.fee) != 0) return false
        if (expiredAt != other.expiredAt) return false
        if (productType != other.productType) return false
        if (externalClaimId != other.externalClaimId) return false
        if (packageId != other.packageId) return false
        if (programmaticPointName != other.programmaticPointName) return false

        return true
    }

    /**
     * Combines the same twenty-four values as equals with the multiply-by-31 fold; a null
     * balanceStatusType, withdrawId, claimId, shipmentId, externalClaimId or packageId contributes
     * 0, so items that are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = balanceId.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + delta.hashCode()
        result = 31 * result + (balanceStatusType?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + invoiceId.hashCode()
        result = 31 * result + balanceType.hashCode()
        result = 31 * result + (withdrawId?.hashCode() ?: 0)
        result = 31 * result + (claimId?.hashCode() ?: 0)
        result = 31 * result + (shipmentId?.hashCode() ?: 0)
        result = 31 * result + invoiceType.hashCode()
        result = 31 * result + historyType.hashCode()
        result = 31 * result + bankId.hashCode()
        result = 31 * result + bankAccountOwner.hashCode()
        result = 31 * result + bankAccountNumber.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + debit.hashCode()
        result = 31 * result + fee.hashCode()
        result = 31 * result + expiredAt.hashCode()
        result = 31 * result + productType.hashCode()

        result = 31 * result + (externalClaimId?.hashCode() ?: 0)
        result = 31 * result + (packageId?.hashCode() ?: 0)
        result = 31 * result + programmaticPointName.hashCode()
        return result
    }

    override fun toString(): String {
        return "BalanceHistorySaldoItem(balanceId=$balanceId, note=$note, updatedAt=$updatedAt, delta=$delta, balanceStatusType=$balanceStatusType, createdAt=$createdAt, invoiceId=$invoiceId, balanceType=$balanceType, withdrawId=$withdrawId, claimId=$claimId, shipmentId=$shipmentId, invoiceType=$invoiceType, historyType=$historyType, bankId=$bankId, bankAccountOwner=$bankAccountOwner, bankAccountNumber=$bankAccountNumber, amount=$amount, debit=$debit, fee=$fee, expiredAt=$expiredAt, productType=$productType, externalClaimId=$externalClaimId, packageId=$packageId, programmaticPointName=$programmaticPointName)"
    }

    /**
     * Adding a field means inserting it at the same position in the constructor, in this method
     * and in SaldoItemCreator, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(balanceId)
        parcel.writeString(note)
        // updatedAt, createdAt and expiredAt travel as Serializable and are cast back to Date on
        // read.
        parcel.writeSerializable(updatedAt)
        parcel.writeDouble(delta)
        // A nullable enum is sent as a 0/1 flag plus its name, so null costs one int; on read,
        // valueOf throws unless the name is still a BalanceStatusType constant.
        if (balanceStatusType == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeString(balanceStatusType.name)
        }
        parcel.writeSerializable(createdAt)
        parcel.writeString(invoiceId)
        parcel.writeString(balanceType)
        // withdrawId, shipmentId, externalClaimId and packageId are nullable and written directly
        // with writeString, which carries the null, so the creator reads them without !!.
        parcel.writeString(withdrawId)
        // claimId uses the 0/1 flag layout from writeClaimId instead of relying on a nullable
        // write.
        parcel.writeClaimId(this)
        parcel.writeString(shipmentId)
        parcel.writeString(invoiceType)
        parcel.writeString(historyType)
        parcel.writeString(bankId)
        parcel.writeString(bankAccountOwner)
        parcel.writeString(bankAccountNumber)
        parcel.writeDouble(amount)
        parcel.writeDouble(debit)
        parcel.writeDouble(fee)
        parcel.writeSerializable(expiredAt)
        parcel.writeString(productType)
        parcel.writeString(externalClaimId)
        parcel.writeString(packageId)
        parcel.writeString(programmaticPointName)
    }

    /**
     * Writes 0 for a null claimId, or 1 followed by the long; for example, claimId 12 puts 1 and
     * then 12L in the parcel.
     */
    private fun Parcel.writeClaimId(data: BalanceHistorySaldoItem) {
        if (data.claimId == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            writeLong(data.claimId)
        }
    }

    /**
     * Android calls this through CREATOR, and BalanceHistorySaldo's creator also calls it once per
     * list entry on a shared parcel.
     */
    class SaldoItemCreator : Parcelable.Creator<BalanceHistorySaldoItem> {
        override fun createFromParcel(parcel: Parcel): BalanceHistorySaldoItem {
            // Left-to-right argument evaluation keeps each read aligned with its write; each !!
            // throws if a non-null field's slot holds null, and each Date cast throws on any other
            // type.
            return BalanceHistorySaldoItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else BalanceStatusType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readClaimId(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
                )
        }

        override fun newArray(size: Int): Array<BalanceHistorySaldoItem?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the flag from writeClaimId; 0 yields null without consuming a long, and anything
         * else reads the next long.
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
        val CREATOR: Parcelable.Creator<BalanceHistorySaldoItem> = SaldoItemCreator()
    }

}
