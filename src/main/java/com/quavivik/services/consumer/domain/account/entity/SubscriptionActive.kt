/*
 * Holds one subscription's pricing, dates, banner links, benefit flags and extra benefits, and
 * moves it through Android Parcels. Reading and writing follow the same fixed field order. The
 * nested SubscriptionExtraBenefit writes and reads its own fields in the middle of the stream.
 * EMPTY supplies a placeholder whose duration is -1.
 */
package com.quavivik.services.consumer.domain.account.entity

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionActive(
    val id: Long,
    val name: String,
    val status: String,
    val duration: Int,
    val startDate: String,
    val endDate: String,
    val price: Double,
    val discountedPrice: Double,
    val programBannerUrl: String,
    val activeBannerUrl: String,
    val benefitFlag: List<String>,
    val extraBenefit: SubscriptionExtraBenefit,
    val tnc: String
) : Parcelable {

    /**
     * Each !! throws if the parcel holds a null string or list at that position, so every value
     * written must be non-null, which the non-null property types already ensure.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        SubscriptionExtraBenefit.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeInt(duration)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeDouble(price)
        parcel.writeDouble(discountedPrice)
        parcel.writeString(programBannerUrl)
        parcel.writeString(activeBannerUrl)
        parcel.writeStringList(benefitFlag)
        extraBenefit.writeToParcel(parcel, flags)
        parcel.writeString(tnc)
    }

    override fun describeContents(): Int = 0

    /**
     * Active means a non-negative duration: EMPTY, with duration -1, reports false, while a
     * duration of 0 reports true.
     */
    val isActive: Boolean
        get() = duration >= 0

    companion object CREATOR : Parcelable.Creator<SubscriptionActive> {
        override fun createFromParcel(parcel: Parcel): SubscriptionActive {
            return SubscriptionActive(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionActive?> {
            return arrayOfNulls(size)
        }

        val EMPTY = SubscriptionActive(
            0L,
            "",
            "",
            -1,
            "",
            "",
            0.0,
            0.0,
            "",
            "",
            emptyList(),
            SubscriptionExtraBenefit.EMPTY,
            ""
        )
    }
}
