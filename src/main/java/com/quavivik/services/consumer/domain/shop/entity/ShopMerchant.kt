/*
 * Parcels a merchant's profile so it can pass between Android components. writeToParcel and
 * createFromParcel handle the ten fields in the same constructor order, so adding or moving a
 * field means changing both together.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcel
import android.os.Parcelable

data class ShopMerchant(
    val merchantId: Long,
    val merchantName: String = "",
    val description: String?,
    val address: String = "",
    val category: String?,
    val district: String = "",
    val city: String = "",
    val imageUrl: String?,
    val imageBannerUrl: String?,
    val lowPrice: Double = 0.0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShopMerchant> {
        override fun createFromParcel(parcel: Parcel): ShopMerchant {
            // Only the non-null String properties are read with !!. They were written from
            // non-null values, so the read string is present, while the nullable ones such as
            // description may come back as null.
            return ShopMerchant(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ShopMerchant?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(merchantId)
        parcel.writeString(merchantName)
        // description, category and both image URLs may be null, and writeString records that
        // itself without a separate flag.
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(category)
        parcel.writeString(district)
        parcel.writeString(city)
        parcel.writeString(imageUrl)
        parcel.writeString(imageBannerUrl)
        parcel.writeDouble(lowPrice)
    }
}
