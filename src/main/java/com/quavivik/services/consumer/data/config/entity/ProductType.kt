/*
 * Holds product type display and tariff settings, parsed by Gson from the JSON keys named in each
 * SerializedName, and lets Android pass them between components through a Parcel. writeToParcel
 * writes every property in constructor order, and the private Parcel constructor reads them back
 * in that same order, so the two must always change together. Strings are written directly, while
 * the nullable enum and Boolean properties are each preceded by an int presence flag. The platform
 * rebuilds instances through CREATOR.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * Every property is nullable, so the Parcel code must carry a null value for each one, not just a
 * present value.
 */
data class ProductType(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("popup_title")
    val popupTitle: String?,
    @SerializedName("popup_desc")
    val popupDescription: String?,
    @SerializedName("popup_image_url")
    val popupImageUrl: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("badge_image_url")
    val badgeUrl: String?,
    @SerializedName("new_badge_image_url")
    val newBadgeUrl: String?,
    @SerializedName("inactive_badge_image_url")
    val inactiveBadgeUrl: String?,
    @SerializedName("product_type")
    val productType: TariffProductType?,
    @SerializedName("is_disabled")
    val disable: Boolean?,
    @SerializedName("pickup_url")
    val pickupUrl: String?,
    @SerializedName("dropoff_url")
    val dropOffUrl: String?,
    @SerializedName("long_image_url")
    val longImageUrl: String?,
    @SerializedName("disabled_long_image_url")
    val disabledLongImageUrl: String?,
    @SerializedName("product_short_message")
    val productShortMessage: String?,
    @SerializedName("product_long_message")
    val productLongMessage: String?,
    @SerializedName("recommend_badge")
    val recommendBadge: String?,
    @SerializedName("disabled_recommend_badge")
    val disabledRecommendBadge: String?,
    @SerializedName("left_badge_url")
    val leftBadgeUrl: String?,
    @SerializedName("disabled_left_badge_url")
    val disabledLeftBadgeUrl: String?,
    @SerializedName("check_tariff_info")
    val checkTariffInfo: String?,
    @SerializedName("show_on_list_tariff")
    val showOnListTariff: Boolean?,
    @SerializedName("tariff_description")
    val tariffDescription: String?,
    @SerializedName("tariff_image_url")
    val tariffImageUrl: String?,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductType> = object : Parcelable.Creator<ProductType> {
            override fun createFromParcel(`in`: Parcel): ProductType {
                return ProductType(`in`)
            }

            override fun newArray(size: Int): Array<ProductType?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Reads in exactly the order writeToParcel writes. readString gives back null for a string
    // written as null, so plain strings need no flag. For productType, a flag of 0 means null;
    // otherwise the next string is the enum name given to valueOf, which throws if that name is
    // not a constant of TariffProductType. Booleans read a flag and then 1 or 0.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else TariffProductType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(popupTitle)
        out.writeString(popupDescription)
        out.writeString(popupImageUrl)
        out.writeString(imageUrl)
        out.writeString(color)
        out.writeString(badgeUrl)
        out.writeString(newBadgeUrl)
        out.writeString(inactiveBadgeUrl)
        // With productType null, only 0 is written; otherwise 1 is followed by the constant's
        // name, which the reading constructor turns back into the enum.
        out.writeInt(if (productType == null) 0 else 1)
        if (productType != null) {
            out.writeString(productType.name)
        }
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0. The
        // reader relies on this to tell false from null.
        out.writeInt(if (disable == null) 0 else 1)
        if (disable != null) {
            out.writeInt(if (disable) 1 else 0)
        }
        out.writeString(pickupUrl)
        out.writeString(dropOffUrl)
        out.writeString(longImageUrl)
        out.writeString(disabledLongImageUrl)
        out.writeString(productShortMessage)
        out.writeString(productLongMessage)
        out.writeString(recommendBadge)
        out.writeString(disabledRecommendBadge)
        out.writeString(leftBadgeUrl)
        out.writeString(disabledLeftBadgeUrl)
        out.writeString(checkTariffInfo)
        // Uses the same flag-then-value scheme as disable, and must stay in this position between
        // checkTariffInfo and tariffDescription.
        out.writeInt(if (showOnListTariff == null) 0 else 1)
        if (showOnListTariff != null) {
            out.writeInt(if (showOnListTariff) 1 else 0)
        }
        out.writeString(tariffDescription)
        out.writeString(tariffImageUrl)
    }

    // True only when badgeUrl is null and productLongMessage is not null. An empty string counts
    // as present, because only null is checked.
    fun isLongMessageWithoutBadge(): Boolean {
        return badgeUrl == null && productLongMessage != null
    }
}
