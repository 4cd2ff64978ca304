/*
 * Carries product search results with their from and size values through a Parcel, using the same
 * layout as the merchant result: from, size, a product count, each product, then autoComplete as 1
 * or 0.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcel
import android.os.Parcelable

data class ProductSearchResult(
    val from: Int,
    val size: Int,
    val products: List<ShopProduct>,
    val autoComplete: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<ShopProduct>().apply {
            // The count is read first and decides how many products are decoded, so it must match
            // the list size written in writeToParcel.
            repeat(parcel.readInt()) {
                add(ShopProduct.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(from)
        parcel.writeInt(size)
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (autoComplete) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<ProductSearchResult> {

        override fun createFromParcel(parcel: Parcel): ProductSearchResult =
            ProductSearchResult(parcel)

        override fun newArray(size: Int): Array<ProductSearchResult?> = arrayOfNulls(size)
    }
}
