/*
 * Holds the display settings for one product type (texts, image and badge URLs, colours and flags)
 * and lets them travel inside an Android Parcel. writeToParcel writes every field in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order. The two lists must
 * change together, because adding, removing or reordering a field on one side shifts every later
 * read. Strings go as nullable parcel strings, while productType and the nullable Booleans go as a
 * presence int followed by the value.
 */
package com.quavivik.services.consumer.domain.config.entity

import android.os.Parcel
import android.os.Parcelable

import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * Every property is nullable, so any subset may be missing, and a round trip through a Parcel
 * restores each null as null.
 */
data class ProductType(
    val title: String?,
    val description: String?,
    val popupTitle: String?,
    val popupDescription: String?,
    val popupImageUrl: String?,
    val imageUrl: String?,
    val color: String?,
    val backgroundColor: String?,
    val longSkImageUrl: String?,
    val homeDescription: String?,
    val badgeUrl: String?,
    val newBadgeUrl: String?,
    val inactiveBadgeUrl: String?,
    val productType: TariffProductType?,
    val disable: Boolean?,
    val pickupUrl: String?,
    val dropOffUrl: String?,
    val longImageUrl: String?,
    val disabledLongImageUrl: String?,
    val productShortMessage: String?,
    val productLongMessage: String?,
    val recommendBadge: String?,
    val disabledRecommendBadge: String?,
    val leftBadgeUrl: String?,
    val disabledLeftBadgeUrl: String?,
    val checkTariffInfo: String?,
    val showOnListTariff: Boolean?,
    val tariffDescription: String?,
    val tariffImageUrl: String?,
    val showNewBadge: Boolean?
) : Parcelable {

    /**
     * Returns true only when there is no badgeUrl but a productLongMessage exists; for example,
     * badgeUrl = null with productLongMessage = "x" gives true, and any non-null badgeUrl gives
     * false whatever the message.
     */
    fun isLongMessageOnly(): Boolean {
        return badgeUrl == null && productLongMessage != null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductType> =
            object : Parcelable.Creator<ProductType> {
                override fun createFromParcel(parcel: Parcel): ProductType = ProductType(
                    title = parcel.readString(),
                    description = parcel.readString(),
                    popupTitle = parcel.readString(),
                    popupDescription = parcel.readString(),
                    popupImageUrl = parcel.readString(),
                    imageUrl = parcel.readString(),
                    color = parcel.readString(),
                    backgroundColor = parcel.readString(),
                    longSkImageUrl = parcel.readString(),
                    homeDescription = parcel.readString(),
                    badgeUrl = parcel.readString(),
                    newBadgeUrl = parcel.readString(),
                    inactiveBadgeUrl = parcel.readString(),
                    productType = parcel.readInt().let {
                        // A 0 flag means productType was null and nothing else was written for it;
                        // otherwise the next string is the name written by writeToParcel, which
                        // valueOf maps back to a constant.
                        if (it == 0) null else TariffProductType.valueOf(parcel.readString()!!)
                    },
                    disable = parcel.readInt().let {
                        // Decodes a nullable Boolean: the first int says whether a value exists (0
                        // means null) and the second holds it, so a stored false reads as 1 then
                        // 0, and a null reads as just 0. The same scheme repeats for
                        // showOnListTariff and showNewBadge.
                        if (it == 0) null else parcel.readInt() != 0
                    },
                    pickupUrl = parcel.readString(),
                    dropOffUrl = parcel.readString(),
                    longImageUrl = parcel.readString(),
                    disabledLongImageUrl = parcel.readString(),
                    productShortMessage = parcel.readString(),
                    productLongMessage = parcel.readString(),
                    recommendBadge = parcel.readString(),
                    disabledRecommendBadge = parcel.readString(),
                    leftBadgeUrl = parcel.readString(),
                    disabledLeftBadgeUrl = parcel.readString(),
                    checkTariffInfo = parcel.readString(),
                    showOnListTariff = parcel.readInt().let {
                        if (it == 0) null else parcel.readInt() != 0
                    },
                    tariffDescription = parcel.readString(),
                    tariffImageUrl = parcel.readString(),
                    showNewBadge = parcel.readInt().let {
                        if (it == 0) null else parcel.readInt() != 0
                    }
                )

                override fun newArray(size: Int): Array<ProductType?> = arrayOfNulls(size)
            }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Must write in exactly the order createFromParcel reads, including the extra presence int
     * before productType and before each nullable Boolean.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(popupTitle)
        parcel.writeString(popupDescription)
        parcel.writeString(popupImageUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(color)
        parcel.writeString(backgroundColor)
        parcel.writeString(longSkImageUrl)
        parcel.writeString(homeDescription)
        parcel.writeString(badgeUrl)
        parcel.writeString(newBadgeUrl)
        parcel.writeString(inactiveBadgeUrl)
        // Writes 1 and then the name when productType is set, or only 0 when it is null, to match
        // the flag check in createFromParcel.
        parcel.apply { productType?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)}
        parcel.apply { disable?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0) }
        parcel.writeString(pickupUrl)
        parcel.writeString(dropOffUrl)
        parcel.writeString(longImageUrl)
        parcel.writeString(disabledLongImageUrl)
        parcel.writeString(productShortMessage)
        parcel.writeString(productLongMessage)
        parcel.writeString(recommendBadge)
        parcel.writeString(disabledRecommendBadge)
        parcel.writeString(leftBadgeUrl)
        parcel.writeString(disabledLeftBadgeUrl)
        parcel.writeString(checkTariffInfo)
        parcel.apply { showOnListTariff?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0) }
        parcel.writeString(tariffDescription)
        parcel.writeString(tariffImageUrl)
        parcel.apply { showNewBadge?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)}

    }
}
