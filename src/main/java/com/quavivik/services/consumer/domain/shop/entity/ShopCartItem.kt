/*
 * Pairs a product with a quantity and a commission flag for parcelling. The product is written
 * inline between qty and haveCommission, so its own parcel layout sits in the middle of this one.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcel
import android.os.Parcelable

data class ShopCartItem(var qty: Int, val product: ShopProduct, var haveCommission: Boolean) : Parcelable {

    /**
     * False for a calculated item that matches no selected cart product; not parcelled.
     */
    var enabled: Boolean = true

    /**
     * Because enabled is absent from the parcel, every item rebuilt here starts with enabled true,
     * whatever it was before writing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ShopProduct.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(qty)
        product.writeToParcel(parcel, flags)
        parcel.writeInt(haveCommission.let { if(it) 1 else 0 })
    }

    companion object CREATOR : Parcelable.Creator<ShopCartItem> {
        override fun createFromParcel(parcel: Parcel): ShopCartItem = ShopCartItem(parcel)

        override fun newArray(size: Int): Array<ShopCartItem?> = arrayOfNulls(size)
    }
}
