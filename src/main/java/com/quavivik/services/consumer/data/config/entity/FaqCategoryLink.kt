/*
 * Holds the FAQ link entries that Gson fills from JSON, one item per help topic plus an active
 * flag, and passes them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle fields in the same fixed order: an int for isActive, nine required items
 * written inline, then an int presence marker before the optional referral item. The nested item
 * type wraps one url and has its own creator. The outer class calls that creator directly, so item
 * data sits inline in the parent parcel with no class-name header.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FaqCategoryLink(
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("pickup") val pickup: FaqCategoryLinkItem,
    @SerializedName("dropoff") val dropoff: FaqCategoryLinkItem,
    @SerializedName("cod") val cod: FaqCategoryLinkItem,
    @SerializedName("check_tarif") val checkTariff: FaqCategoryLinkItem,
    @SerializedName("track_package") val trackPackage: FaqCategoryLinkItem,
    @SerializedName("payment") val payment: FaqCategoryLinkItem,
    @SerializedName("claim") val claim: FaqCategoryLinkItem,
    @SerializedName("membership") val membership: FaqCategoryLinkItem,
    @SerializedName("embargo") val embargo: FaqCategoryLinkItem,
    @SerializedName("referral") val referral: FaqCategoryLinkItem?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on only one side shifts every later read. Any nonzero int reads back as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        FaqCategoryLinkItem.CREATOR.createFromParcel(parcel),
        FaqCategoryLinkItem.CREATOR.createFromParcel(parcel),
        FaqCategoryLinkItem.CREATOR.createFromParcel(parcel),
        FaqCategoryLinkItem.CREATOR.createFromParcel(parcel),
        FaqCategoryLinkItem.CREATOR.createFromParcel(parcel),
        FaqCategoryLinkItem.CREATOR.createFromParcel(parcel),
        FaqCategoryLinkItem.CREATOR.createFromParcel(parcel),
        FaqCategoryLinkItem.CREATOR.createFromParcel(parcel),
        FaqCategoryLinkItem.CREATOR.createFromParcel(parcel),
        // A leading 0 marks a missing referral item
        if (parcel.readInt() == 0) null else FaqCategoryLinkItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)
        pickup.writeToParcel(parcel, flags)
        dropoff.writeToParcel(parcel, flags)
        cod.writeToParcel(parcel, flags)
        checkTariff.writeToParcel(parcel, flags)
        trackPackage.writeToParcel(parcel, flags)
        payment.writeToParcel(parcel, flags)
        claim.writeToParcel(parcel, flags)
        membership.writeToParcel(parcel, flags)
        embargo.writeToParcel(parcel, flags)
        if (referral == null) {
            parcel.writeInt(0)
        } else {
            // The 1 tells the constructor that a url string follows, so it reads one item instead
            // of stopping.
            parcel.writeInt(1)
            referral.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class FaqCategoryLinkItem(
        @SerializedName("url") val url: String
    ) : Parcelable {
        /**
         * The !! assumes writeToParcel stored a non-null url. If a null string comes back, reading
         * fails with a NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FaqCategoryLinkItem> {
            override fun createFromParcel(parcel: Parcel): FaqCategoryLinkItem {
                return FaqCategoryLinkItem(parcel)
            }

            override fun newArray(size: Int): Array<FaqCategoryLinkItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Android finds this creator by the name CREATOR when unparcelling; newArray returns size
     * empty slots.
     */
    companion object CREATOR : Parcelable.Creator<FaqCategoryLink> {
        override fun createFromParcel(parcel: Parcel): FaqCategoryLink {
            return FaqCategoryLink(parcel)
        }

        override fun newArray(size: Int): Array<FaqCategoryLink?> {
            return arrayOfNulls(size)
        }
    }
}
