/*
 * Represents one merchant's cart, with its fees, product items and active flag, and flattens it
 * into a Parcel. products and isActive are var, so a cart can be updated in place. writeToParcel
 * emits the scalar fields, a product count, each item, then isActive as an int, and the parcel
 * constructor reads them in that order.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcel
import android.os.Parcelable

data class ShopCart(
    val merchantId: Long,
    val merchantName: String,
    val city: String,
    val deliveryFee: Double,
    val convenienceFee: Double,
    var products: List<ShopProductItem>,
    var isActive: Boolean
) : Parcelable {

    /**
     * Both strings are asserted non-null here, so a parcel holding null for either throws at the
     * !! check.
     */
    constructor(parcel: Parcel) : this(
       parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        ArrayList<ShopProductItem>().apply {
            val length = parcel.readInt()
            repeat(length) {
                add(ShopProductItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(merchantId)
        parcel.writeString(merchantName)
        parcel.writeString(city)
        parcel.writeDouble(deliveryFee)
        parcel.writeDouble(convenienceFee)
        parcel.writeInt(products.size)
        products.forEach { product ->
            product.writeToParcel(parcel, flags)
        }
        parcel.writeInt(isActive.let { if (it) 1 else 0 })
    }

    companion object CREATOR : Parcelable.Creator<ShopCart> {
        override fun createFromParcel(parcel: Parcel): ShopCart = ShopCart(parcel)

        override fun newArray(size: Int): Array<ShopCart?> = arrayOfNulls(size)
    }
}
