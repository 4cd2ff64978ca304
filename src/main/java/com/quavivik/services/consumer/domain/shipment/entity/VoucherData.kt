/*
 * A voucher entity with a hand-written Parcelable. writeToParcel writes the 23 fields in
 * declaration order, and VoucherDataCreator reads them back in the same order. Nullable numbers
 * and the invoice type use writeValue and readValue, so null is kept. Strings use writeString and
 * readString. The three wording lists go through writeStringList and createStringArrayList, which
 * bring a null list back as null. Any change to the fields has to be made on both sides in the
 * same place in the order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType

/**
 * Every field is nullable, as in the response it is mapped from. Which amount, percentage and
 * limit fields apply depends on the voucher purpose.
 */
data class VoucherData(
    val publicVoucherCode: String?,
    val invoiceId: String?,
    val invoiceType: PaymentInvoiceType?,
    val pointAmount: Long?,
    val discountAmount: Long?,
    val actualDiscountAmount: Long?,
    val discountAmountMinimumTransaction: Long?,
    val pointPurpose: String?,
    val pointPurposeWording: List<String>?,
    val invoiceTypeWording: List<String>?,
    val cashBackPercentage: Int?,
    val cashBackPercentageMinimumTransaction: Long?,
    val cashBackPercentageMaximumPointAmount: Long?,
    val discountPercentage: Int?,
    val discountPercentageMinimumTransaction: Long?,
    val discountPercentageMaximumAmount: Long?,
    val pointExpiryDay: Int?,
    val wordingTitle: String?,
    val wordingDescription: String?,
    val wordingDetail: String?,
    val loyaltyPointHistoryId: Long?,
    val productType: String?,
    val productTypeWording: List<String>?
) : Parcelable {

    /**
     * A named creator class. The companion exposes one instance of it as the static CREATOR.
     */
    class VoucherDataCreator : Parcelable.Creator<VoucherData> {
        /**
         * One read out of step shifts every later field. Because the reads cast with as, a shift
         * usually shows up as a ClassCastException instead of silently wrong values.
         */
        override fun createFromParcel(parcel: Parcel): VoucherData {
            // Fields are read in the order writeToParcel writes them; nullable numbers use the
            // Long/Int boxed value and nullable lists are read as String lists.
            return VoucherData(
                publicVoucherCode = parcel.readString(),
                invoiceId = parcel.readString(),
                invoiceType = parcel.readValue(PaymentInvoiceType::class.java.classLoader) as PaymentInvoiceType?,
                pointAmount = parcel.readValue(Long::class.java.classLoader) as Long?,
                discountAmount = parcel.readValue(Long::class.java.classLoader) as Long?,
                actualDiscountAmount = parcel.readValue(Long::class.java.classLoader) as Long?,
                discountAmountMinimumTransaction = parcel.readValue(Long::class.java.classLoader) as Long?,
                pointPurpose = parcel.readString(),
                pointPurposeWording = parcel.createStringArrayList(),
                invoiceTypeWording = parcel.createStringArrayList(),
                cashBackPercentage = parcel.readValue(Int::class.java.classLoader) as Int?,
                cashBackPercentageMinimumTransaction = parcel.readValue(Long::class.java.classLoader) as Long?,
                cashBackPercentageMaximumPointAmount = parcel.readValue(Long::class.java.classLoader) as Long?,
                discountPercentage = parcel.readValue(Int::class.java.classLoader) as Int?,
                discountPercentageMinimumTransaction = parcel.readValue(Long::class.java.classLoader) as Long?,
                discountPercentageMaximumAmount = parcel.readValue(Long::class.java.classLoader) as Long?,
                pointExpiryDay = parcel.readValue(Int::class.java.classLoader) as Int?,
                wordingTitle = parcel.readString(),
                wordingDescription = parcel.readString(),
                wordingDetail = parcel.readString(),
                loyaltyPointHistoryId = parcel.readValue(Long::class.java.classLoader) as Long?,
                productType = parcel.readString(),
                productTypeWording = parcel.createStringArrayList()
            )
        }

        /**
         * The platform calls this to build typed arrays of parcelled vouchers.
         */
        override fun newArray(size: Int): Array<VoucherData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherData> = VoucherDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here is matched, position for position, by a read in
     * VoucherDataCreator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(publicVoucherCode)
        dest.writeString(invoiceId)
        // The enum goes through writeValue rather than by name, and the reader casts readValue
        // back to PaymentInvoiceType?. Both sides must keep using this same pair of calls.
        dest.writeValue(invoiceType)
        // Long amounts are boxed and tagged, so the reader's as Long? cast holds. A null amount is
        // written as a null tag.
        dest.writeValue(pointAmount)
        dest.writeValue(discountAmount)
        dest.writeValue(actualDiscountAmount)
        dest.writeValue(discountAmountMinimumTransaction)
        dest.writeString(pointPurpose)
        // A null list writes a length of -1, and createStringArrayList turns that back into null
        // rather than an empty list.
        dest.writeStringList(pointPurposeWording)
        dest.writeStringList(invoiceTypeWording)
        // The percentage is an Int, so the reader must cast it as Int?, not Long?.
        dest.writeValue(cashBackPercentage)
        dest.writeValue(cashBackPercentageMinimumTransaction)
        dest.writeValue(cashBackPercentageMaximumPointAmount)
        dest.writeValue(discountPercentage)
        dest.writeValue(discountPercentageMinimumTransaction)
        dest.writeValue(discountPercentageMaximumAmount)
        dest.writeValue(pointExpiryDay)
        dest.writeString(wordingTitle)
        dest.writeString(wordingDescription)
        dest.writeString(wordingDetail)
        dest.writeValue(loyaltyPointHistoryId)
        dest.writeString(productType)
        // Last field written. The reader's last call, createStringArrayList for
        // productTypeWording, must stay last as well.
        dest.writeStringList(productTypeWording)
    }
}
