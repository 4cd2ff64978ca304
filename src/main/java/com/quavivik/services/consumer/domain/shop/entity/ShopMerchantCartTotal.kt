/*
 * Parcels a product count and a subtotal as a pair: writeToParcel puts an Int then a Double, and
 * createFromParcel must read them back in that order or the bytes would be misread.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcel
import android.os.Parcelable

data class ShopMerchantCartTotal(
    val totalProduct: Int,
    val subtotal: Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShopMerchantCartTotal> {
        override fun createFromParcel(parcel: Parcel): ShopMerchantCartTotal {
            return ShopMerchantCartTotal(
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ShopMerchantCartTotal?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalProduct)
        parcel.writeDouble(subtotal)
    }
}
