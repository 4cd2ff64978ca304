/*
 * Holds the result of pricing an invoice with a voucher applied and passes it between Android
 * components as a Parcelable. The discount totals are computed from the stored amounts each time
 * they are read and are never written to the parcel. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order with the same types, or every later value is read
 * from the wrong position.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class CalculateInvoiceUsingVoucher(
    val voucherId: Long,
    val voucherPurpose: String,
    val invoiceId: String,
    val totalAmount: Double,
    val totalPay: Double,
    val minimumTransaction: Double,
    val voucherDiscountAmount: Double,
    val voucherDiscountPercentage: Int,
    val voucherPercentageAmount: Double,
    val cashbackPercentage: Int,
    val amountCashback: Double,
    val actualVoucherDiscountAmount: Double,
    val wordingTitle: String,
    val expiredLabel: String? = null,
) : Parcelable {

    /**
     * True when either the fixed amount or the percentage-derived amount is above zero. For
     * example, 0 and 2500 gives true, while 0 and 0 or negative values give false.
     */
    fun hasDiscount(): Boolean {
        return voucherDiscountAmount > 0 || voucherPercentageAmount > 0
    }

    /**
     * Sum of the fixed and percentage-derived amounts, for example 10000 + 2500 = 12500. It is not
     * parcelled, so it is recomputed after unparcelling.
     */
    val voucherTotalDiscount: Double
        get() {
            return voucherDiscountAmount + voucherPercentageAmount
        }

    /**
     * Same sum, but it uses actualVoucherDiscountAmount in place of voucherDiscountAmount, for
     * example 8000 + 2500 = 10500.
     */
    val actualTotalDiscount: Double
        get() {
            return actualVoucherDiscountAmount + voucherPercentageAmount
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(voucherId)
        parcel.writeString(voucherPurpose)
        parcel.writeString(invoiceId)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(totalPay)
        parcel.writeDouble(minimumTransaction)
        parcel.writeDouble(voucherDiscountAmount)
        parcel.writeInt(voucherDiscountPercentage)
        parcel.writeDouble(voucherPercentageAmount)
        parcel.writeInt(cashbackPercentage)
        parcel.writeDouble(amountCashback)
        parcel.writeDouble(actualVoucherDiscountAmount)
        parcel.writeString(wordingTitle)
        // expiredLabel is the only nullable string: writeString accepts null and readString
        // returns it as null.
        parcel.writeString(expiredLabel)
    }

    companion object CREATOR : Parcelable.Creator<CalculateInvoiceUsingVoucher> {
        override fun createFromParcel(parcel: Parcel): CalculateInvoiceUsingVoucher {
            // Reads in exactly the order written above. The three non-null strings use !!, so a
            // parcel holding null in those slots throws a NullPointerException.
            return CalculateInvoiceUsingVoucher(
                voucherId = parcel.readLong(),
                voucherPurpose = parcel.readString()!!,
                invoiceId = parcel.readString()!!,
                totalAmount = parcel.readDouble(),
                totalPay = parcel.readDouble(),
                minimumTransaction = parcel.readDouble(),
                voucherDiscountAmount = parcel.readDouble(),
                voucherDiscountPercentage = parcel.readInt(),
                voucherPercentageAmount = parcel.readDouble(),
                cashbackPercentage = parcel.readInt(),
                amountCashback = parcel.readDouble(),
                actualVoucherDiscountAmount = parcel.readDouble(),
                wordingTitle = parcel.readString()!!,
                expiredLabel = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CalculateInvoiceUsingVoucher?> {
            return arrayOfNulls(size)
        }
    }
}
