/*
 * Carries a checkout summary (totals, the items being bought, the offered and chosen shipping
 * types, and an origin string) between Android components by flattening it into a Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay mirror images. Fields go in constructor
 * order, lists as a count followed by each element, and nullable objects behind an int presence
 * flag.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcel
import android.os.Parcelable

data class ShopCheckout(
    val subTotal: Double = 0.0,
    val convenienceFee: Double = 0.0,
    val checkoutItems: List<ShopCartItem> = emptyList(),
    val shippingTypeList: List<ShippingType>?,
    val origin: String = "",
    var selectedShippingType: ShippingType? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShopCheckout> {
        override fun createFromParcel(parcel: Parcel): ShopCheckout {
            return ShopCheckout(
                parcel.readDouble(),
                parcel.readDouble(),
                mutableListOf<ShopCartItem>().apply {
                    // The count written by writeToParcel says how many ShopCartItem records
                    // follow. Each one is read straight through ShopCartItem.CREATOR because no
                    // class name was written before it.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(ShopCartItem.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) {
                    // Reached when the presence flag is 0, meaning shippingTypeList was null.
                    // Otherwise a size and that many ShippingType records follow, so an empty list
                    // comes back empty, not null.
                    null
                } else {
                    ArrayList<ShippingType>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(ShippingType.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                if (parcel.readInt() != 0) ShippingType.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ShopCheckout?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(subTotal)
        parcel.writeDouble(convenienceFee)
        parcel.writeInt(checkoutItems.size)
        checkoutItems.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
        if (shippingTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shippingTypeList.size)
            shippingTypeList.forEach { type ->
                type.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(origin)
        if (selectedShippingType != null) {
            parcel.writeInt(1)
            selectedShippingType?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
