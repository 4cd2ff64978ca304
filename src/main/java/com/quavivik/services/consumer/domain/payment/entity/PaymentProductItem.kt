/*
 * Describes one product line of an invoice, with its amounts and prices, the account it was bought
 * for and an optional OrderDetail, and builds a display label for it. PaymentProductItem and its
 * nested OrderDetail both parcel themselves by writing fields in a fixed order, and their creators
 * read them back in the same order. A 0/1 int flag precedes each value the Parcel API cannot store
 * as null: the nested OrderDetail and the nullable Long id. getDisplayName picks the label format
 * from productType.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import app.format.CurrencyFormatter

data class PaymentProductItem(
    val amount: Double,
    val invoiceId: String,
    val invoiceItemId: Long,
    val isDiscounted: Boolean,
    val price: Double,
    val priceBase: Double,
    val productName: String,
    val providerName: String,
    val productType: String,
    val accountNumber: String,
    val customerAccountName: String?,
    val outstandingPrice: Double,
    val orderDetail: OrderDetail?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProductItem> = PaymentProductItemCreator()
    }

    /**
     * A data package (PAKET_DATA) shows productName as is. An electricity product (LISTRIK_PLN)
     * with amount 20000 shows the ppob_pln_token string, then the amount formatted by
     * CurrencyFormatter. Any other type shows the title-cased providerName, then the formatted
     * amount.
     */
    fun getDisplayName(context: Context): String {
        return when {
            this.productType == ProductTypeName.PAKET_DATA.value -> {
                this.productName
            }

            this.productType == ProductTypeName.LISTRIK_PLN.value -> {
                "${context.getString(R.string.ppob_pln_token)} ${CurrencyFormatter.formatPrice(this.amount)}"
            }

            else -> {
                "${this.providerName.toTitleCase()} ${CurrencyFormatter.formatPrice(this.amount)}"
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the argument order in PaymentProductItemCreator, because the
     * reader has no field names to go by.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            writeDouble(amount)
            writeString(invoiceId)
            writeLong(invoiceItemId)
            // Stored as 1 or 0, and read back as true for any nonzero int.
            writeInt(if (isDiscounted) 1 else 0)
            writeDouble(price)
            writeDouble(priceBase)
            writeString(productName)
            writeString(providerName)
            writeString(productType)
            writeString(accountNumber)
            // customerAccountName may be null, and writeString stores that directly.
            writeString(customerAccountName)
            writeDouble(outstandingPrice)
            // The presence flag lets the creator return null instead of reading OrderDetail fields
            // that were never written.
            if (orderDetail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                orderDetail.writeToParcel(dest, flags)
            }
        }
    }

    class PaymentProductItemCreator : Parcelable.Creator<PaymentProductItem> {
        override fun createFromParcel(parcel: Parcel): PaymentProductItem {
            // Kotlin evaluates constructor arguments left to right, so the parcel reads happen in
            // parameter order. Reordering the parameters without changing writeToParcel would
            // misread every field after the change.
            return PaymentProductItem(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else OrderDetail.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<PaymentProductItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every field is nullable. The parent writes this object inline after its own flag, so its
     * layout must stay in step with OrderDetailCreator.
     */
    data class OrderDetail(
        val orderDetailId: Long?,
        val orderDetailStatus: String?,
        val orderId: String?,
        val productName: String?,
        val productTypeName: String?,
        val providerName: String?,
        val serialNumber: String?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderDetail> = OrderDetailCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            with(dest) {
                // Parcel has no nullable long, so a 0/1 flag precedes the id, and the long itself
                // is written only when the id is present.
                if (orderDetailId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(orderDetailId)
                }
                writeString(orderDetailStatus)
                writeString(orderId)
                writeString(productName)
                writeString(productTypeName)
                writeString(providerName)
                writeString(serialNumber)
            }
        }

        class OrderDetailCreator : Parcelable.Creator<OrderDetail> {
            override fun createFromParcel(parcel: Parcel): OrderDetail {
                // The first int decides whether the next eight bytes are a long id. The six
                // strings follow in write order and may each be null.
                return OrderDetail(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<OrderDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
