/*
 * Holds the minimum and maximum goods amounts, with separate limits for COD orders, as read from
 * JSON. It parcels them as four longs. Read and write order must match: min, max, COD min, COD
 * max.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GoodsValueAmount(
    @SerializedName("min_amount") val minAmount: Long,
    @SerializedName("max_amount") val maxAmount: Long,
    @SerializedName("cod_min_amount") val codMinAmount: Long,
    @SerializedName("cod_max_amount") val codMaxAmount: Long
) : Parcelable {
    /**
     * The four reads are unlabelled and follow writeToParcel's order. Swapping two lines here
     * would silently swap, for example, maxAmount and codMinAmount.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minAmount)
        parcel.writeLong(maxAmount)
        parcel.writeLong(codMinAmount)
        parcel.writeLong(codMaxAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsValueAmount> {
        override fun createFromParcel(parcel: Parcel): GoodsValueAmount {
            return GoodsValueAmount(parcel)
        }

        override fun newArray(size: Int): Array<GoodsValueAmount?> {
            return arrayOfNulls(size)
        }
    }
}
