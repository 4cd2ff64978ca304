/*
 * Describes a digital product order and moves it between Android components as a hand-written
 * Parcelable, holding one Order and one OrderDetail. Each class writes its fields in a fixed
 * sequence, and its Parcel constructor reads them back in that same sequence. Nested objects are
 * written inline by calling their writeToParcel, and read back through their CREATOR on the same
 * parcel. Adding, removing or reordering a field on either side alone shifts every later value, so
 * writer and reader must change together.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class OrderDigitalProduct(
    val actualAmount: Double,
    val createdAt: Date,
    val invoiceId: String,
    val order: Order,
    val orderDetail: OrderDetail,
    val totalAmount: Double,
    val totalDiscount: Double
) : Parcelable {
    /**
     * Reads follow writeToParcel exactly. Order and OrderDetail consume their own fields from the
     * middle of this parcel before the two trailing doubles are read.
     */
    constructor(source: Parcel) : this(
        source.readDouble(),
        source.readSerializable() as Date,
        source.readString() as String,
        Order.CREATOR.createFromParcel(source),
        OrderDetail.CREATOR.createFromParcel(source),
        source.readDouble(),
        source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(actualAmount)
        writeSerializable(createdAt)
        writeString(invoiceId)
        // Nested objects carry no presence flag or type marker here, so both must be non-null and
        // read back in this position.
        order.writeToParcel(this, flags)
        orderDetail.writeToParcel(this, flags)
        writeDouble(totalAmount)
        writeDouble(totalDiscount)
    }

    /**
     * One line item of the order. orderDetailStatus is kept as raw text rather than as an enum.
     */
    data class OrderDetail(
        val accountNumber: String,
        val amount: Double,
        val basePrice: Double,
        val createdAt: Date,
        val discountAmount: Double,
        val discountPercentage: Double,
        val orderDetailId: Long,
        val orderDetailStatus: String,
        val orderId: String,
        val price: Double,
        val productId: Long,
        val productName: String,
        val productTypeName: String,
        val providerName: String,
        val qty: Int
    ) : Parcelable {
        /**
         * Fifteen reads matching the fifteen writes below. Strings, doubles, longs and the final
         * int must stay in the same slots.
         */
        constructor(source: Parcel) : this(
            source.readString() as String,
            source.readDouble(),
            source.readDouble(),
            source.readSerializable() as Date,
            source.readDouble(),
            source.readDouble(),
            source.readLong(),
            source.readString() as String,
            source.readString() as String,
            source.readDouble(),
            source.readLong(),
            source.readString() as String,
            source.readString() as String,
            source.readString() as String,
            source.readInt()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(accountNumber)
            writeDouble(amount)
            writeDouble(basePrice)
            writeSerializable(createdAt)
            writeDouble(discountAmount)
            writeDouble(discountPercentage)
            writeLong(orderDetailId)
            writeString(orderDetailStatus)
            writeString(orderId)
            writeDouble(price)
            writeLong(productId)
            writeString(productName)
            writeString(productTypeName)
            writeString(providerName)
            writeInt(qty)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderDetail> = OrderDetailCreator()
        }

        class OrderDetailCreator : Parcelable.Creator<OrderDetail> {
            override fun createFromParcel(parcel: Parcel) = OrderDetail(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OrderDetail>(size)
        }
    }

    data class Order(
        val createdAt: Date,
        val discountTotal: Double,
        val invoiceId: String,
        val orderId: String,
        val subTotal: Double,
        val detail: OrderDigitalProductPaging.Detail?
    ) : Parcelable {
        constructor(source: Parcel) : this(
            source.readSerializable() as Date,
            source.readDouble(),
            source.readString() as String,
            source.readString() as String,
            source.readDouble(),
            source.readInt().takeIf { it != 0 }
                ?.let { parcelableCreator<OrderDigitalProductPaging.Detail>().createFromParcel(source) }
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeSerializable(createdAt)
            writeDouble(discountTotal)
            writeString(invoiceId)
            writeString(orderId)
            writeDouble(subTotal)
            // Writes 1 and then the detail, or only 0 when detail is null, producing the flag the
            // constructor checks.
            detail?.let {
                writeInt(1)
                detail.writeToParcel(this, flags)
            } ?: writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Order> = OrderCreator()
        }

        class OrderCreator : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel) = Order(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Order>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDigitalProduct> = OrderDigitalProductCreator()
    }

    /**
     * newArray returns an array of the requested size filled with nulls, as Parcelable.Creator
     * expects.
     */
    class OrderDigitalProductCreator : Parcelable.Creator<OrderDigitalProduct> {
        override fun createFromParcel(parcel: Parcel) = OrderDigitalProduct(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OrderDigitalProduct>(size)
    }
}
