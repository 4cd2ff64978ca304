/*
 * Parcels one product line with its quantity, selection and stock state so it can move between
 * Android components. Nullable numbers and booleans are written as an int presence flag followed
 * by the value, and booleans as 1 or 0. createFromParcel therefore reads a flag first and only
 * then the value, and its read order must match writeToParcel field for field.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcel
import android.os.Parcelable

data class ShopProductItem(
    val productId: Long,
    val productName: String,
    val price: Double,
    val weight: Double?,
    var qty: Int = 1,
    var isSelected: Boolean = true,
    val isActive: Boolean?,
    val stock: Int?,
    var isAdjusted: Boolean = false,
    val parentProductId: Long?,
    val variantValue1: String?,
    val variantValue2: String?,
    val haveCommission: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShopProductItem> {
        override fun createFromParcel(parcel: Parcel): ShopProductItem {
            // Each nullable field reads its flag first. For example, a weight of 2.5 arrives as 1
            // then 2.5, while a null weight arrives as just 0, so no Double is read for it.
            return ShopProductItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ShopProductItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(productId)
        parcel.writeString(productName)
        parcel.writeDouble(price)
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(weight)
        }
        parcel.writeInt(qty)
        parcel.writeInt(if (isSelected) 1 else 0)
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isActive takes two ints when present: the presence flag, then 1 for true or 0 for
            // false.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock)
        }
        parcel.writeInt(if (isAdjusted) 1 else 0)
        if (parentProductId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parentProductId)
        }

        // Strings need no flag, because Parcel.writeString records null itself and readString
        // returns it.
        parcel.writeString(variantValue1)

        parcel.writeString(variantValue2)

        parcel.writeInt(if (haveCommission) 1 else 0)
    }
}
