package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A shop product as the product list, detail and cart screens use it. [id], when set, is the
 * product a variant or checkout line stands for (the cart adds it in preference to [productId]),
 * and [productId] the product (or chosen variant) itself. [categories] holds the category levels
 * from the top one down. [stockThreshold] is the stock level from which the stock row is shown.
 */
data class ShopProduct(
    val id: Long?,
    val productId: Long,
    val variantId: Long?,
    val name: String,
    val variantName: String?,
    val merchantId: Long?,
    val merchantName: String?,
    val merchantLogo: String?,
    val merchantAddress: String?,
    val description: String?,
    val specification: String?,
    val price: Double,
    val weight: Double?,
    val minWeight: Double?,
    val maxWeight: Double?,
    val images: List<String>?,
    val stock: Long?,
    val active: Boolean?,
    val variants: List<String>?,
    val categories: List<String>,
    val ids: List<String>,
    val stockThreshold: Int? = null
) : Parcelable {

    val productName: String
        get() = name

    /**
     * The variant values of this product, the same list as [variants].
     */
    val variations: List<String>?
        get() = variants

    /**
     * The stock as a count of items, null when the stock is unknown.
     */
    val qty: Int?
        get() = stock?.toInt()

    override fun describeContents(): Int = 0

    /**
     * Nullable values go through writeValue, which stores its own null marker, so
     * createFromParcel reads back exactly what is written here, field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeLong(productId)
        parcel.writeValue(variantId)
        parcel.writeString(name)
        parcel.writeString(variantName)
        parcel.writeValue(merchantId)
        parcel.writeString(merchantName)
        parcel.writeString(merchantLogo)
        parcel.writeString(merchantAddress)
        parcel.writeString(description)
        parcel.writeString(specification)
        parcel.writeDouble(price)
        parcel.writeValue(weight)
        parcel.writeValue(minWeight)
        parcel.writeValue(maxWeight)
        parcel.writeStringList(images)
        parcel.writeValue(stock)
        parcel.writeValue(active)
        parcel.writeStringList(variants)
        parcel.writeStringList(categories)
        parcel.writeStringList(ids)
        parcel.writeValue(stockThreshold)
    }

    companion object CREATOR : Parcelable.Creator<ShopProduct> {
        private val loader: ClassLoader? = ShopProduct::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): ShopProduct = ShopProduct(
            parcel.readValue(loader) as Long?,
            parcel.readLong(),
            parcel.readValue(loader) as Long?,
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readValue(loader) as Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Double?,
            parcel.createStringArrayList(),
            parcel.readValue(loader) as Long?,
            parcel.readValue(loader) as Boolean?,
            parcel.createStringArrayList(),
            parcel.createStringArrayList().orEmpty(),
            parcel.createStringArrayList().orEmpty(),
            parcel.readValue(loader) as Int?
        )

        override fun newArray(size: Int): Array<ShopProduct?> = arrayOfNulls(size)
    }
}
