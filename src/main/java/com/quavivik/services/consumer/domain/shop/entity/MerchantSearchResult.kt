/*
 * Carries merchant search results, with their from and size values, across Android Parcel
 * boundaries. writeToParcel writes from, size, a merchant count, each merchant, then autoComplete
 * as an int. The parcel constructor reads them back in the same order, so both sides must change
 * together or every later field is misread.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcel
import android.os.Parcelable

data class MerchantSearchResult(
    val from: Int,
    val size: Int,
    val merchants: List<ShopMerchant>,
    val autoComplete: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<ShopMerchant>().apply {
            // The count written by writeToParcel tells how many merchant records follow; a count
            // of zero yields an empty list.
            val length = parcel.readInt()
            repeat(length) {
                add(ShopMerchant.CREATOR.createFromParcel(parcel))
            }
        },

        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(from)
        parcel.writeInt(size)
        parcel.writeInt(merchants.size)
        merchants.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(autoComplete.let { if (it) 1 else 0 })
    }

    companion object CREATOR: Parcelable.Creator<MerchantSearchResult> {
        override fun createFromParcel(parcel: Parcel): MerchantSearchResult =
            MerchantSearchResult(parcel)

        override fun newArray(size: Int): Array<MerchantSearchResult?> = arrayOfNulls(size)
    }
}
