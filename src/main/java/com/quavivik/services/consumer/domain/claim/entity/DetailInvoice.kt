/*
 * Carries the outcome of an invoice payment between components as a Parcelable. The fields are
 * written in a fixed order, and DetailInvoiceCreator reads them back in that same order.
 */
package com.quavivik.services.consumer.domain.claim.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import java.util.Date

data class DetailInvoice(
    val invoiceId: String,
    val paymentMethod: PaymentMethodType,
    val paymentStatus: String,
    val paymentBalance: Boolean,
    val paymentPoint: Boolean,
    val bank: String?,
    val finishedAt: Date
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceId)
        // The payment method is nested as its own Parcelable, so reading it back needs a class
        // loader, here DetailInvoice's.
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeString(paymentStatus)
        // Booleans are stored as the ints 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (paymentBalance) 1 else 0)
        parcel.writeInt(if (paymentPoint) 1 else 0)
        // bank may be null, and readString returns that null unchanged on the way back.
        parcel.writeString(bank)
        parcel.writeSerializable(finishedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailInvoice> = DetailInvoiceCreator()
    }

    class DetailInvoiceCreator : Parcelable.Creator<DetailInvoice> {
        override fun createFromParcel(source: Parcel): DetailInvoice {
            // Reads must mirror writeToParcel field by field; invoiceId, paymentMethod and
            // paymentStatus use !!, so a null there throws.
            return DetailInvoice(
                source.readString()!!,
                source.readParcelable<PaymentMethodType>(
                    DetailInvoice::class.java.classLoader
                )!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<DetailInvoice?> {
            return arrayOfNulls(size)
        }
    }
}
