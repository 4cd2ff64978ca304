/*
 * Holds the display settings for one product type, read from JSON config under the keys named by
 * each SerializedName, and lets them travel between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor form a pair that must write and read fields in
 * exactly the same order. Strings go in directly, while the four nullable non-string fields
 * (productType and three Booleans) go in as a presence int followed by the value. The CREATOR
 * companion is what the framework looks up to rebuild an instance, and it only delegates to that
 * private constructor. Adding or moving a field in one method but not the other shifts every later
 * read onto the wrong slot.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * All 30 properties are nullable, so a key missing from the JSON simply leaves its property null.
 * Being a data class, equals, hashCode and copy cover every one of them.
 */
data class ProductTypeConfig(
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
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("long_sk_image_url")
    val longSkImageUrl: String?,
    @SerializedName("home_description")
    val homeDescription: String?,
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
    val showOnListTariff: Boolean?, // show tariff item on list tariff page
    @SerializedName("tariff_description")
    val tariffDescription: String?, // tariff desc on list tariff page
    @SerializedName("tariff_image_url")
    val tariffImageUrl: String?, // tariff image url on list tariff page
    @SerializedName("show_new_badge")
    val showNewBadge: Boolean?
) : Parcelable {

    // Returns 0 because the parcel holds only strings and ints and no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.description)
        parcel.writeString(this.popupTitle)
        parcel.writeString(this.popupDescription)
        parcel.writeString(this.popupImageUrl)
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.color)
        parcel.writeString(this.backgroundColor)
        parcel.writeString(this.longSkImageUrl)
        parcel.writeString(this.homeDescription)
        parcel.writeString(this.badgeUrl)
        parcel.writeString(this.newBadgeUrl)
        parcel.writeString(this.inactiveBadgeUrl)
        // A nullable enum becomes a flag of 0 for null, or a flag of 1 followed by the constant's
        // name. The reader passes that name to TariffProductType.valueOf, so it must still match a
        // constant there.
        if (productType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.productType.name)
        }
        // A nullable Boolean takes up to two ints: a presence flag, then 1 or 0. For example,
        // false writes 1, 0, while null writes only 0. showOnListTariff and showNewBadge below use
        // the same scheme.
        if (disable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.disable == true) 1 else 0)
        }
        parcel.writeString(this.pickupUrl)
        parcel.writeString(this.dropOffUrl)
        parcel.writeString(this.longImageUrl)
        parcel.writeString(this.disabledLongImageUrl)
        parcel.writeString(this.productShortMessage)
        parcel.writeString(this.productLongMessage)
        parcel.writeString(this.recommendBadge)
        parcel.writeString(this.disabledRecommendBadge)
        parcel.writeString(this.leftBadgeUrl)
        parcel.writeString(this.disabledLeftBadgeUrl)
        parcel.writeString(this.checkTariffInfo)
        if (showOnListTariff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.showOnListTariff == true) 1 else 0)
        }
        parcel.writeString(this.tariffDescription)
        parcel.writeString(this.tariffImageUrl)
        if (showNewBadge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.showNewBadge == true) 1 else 0)
        }
    }

    // Named CREATOR so that Android finds it as the static CREATOR field that Parcelable requires.
    // newArray hands back an array of nulls for the caller to fill.
    companion object CREATOR : Parcelable.Creator<ProductTypeConfig> {

        override fun createFromParcel(parcel: Parcel): ProductTypeConfig {
            return ProductTypeConfig(parcel)
        }

        override fun newArray(size: Int): Array<ProductTypeConfig?> {
            return arrayOfNulls(size)
        }
    }

    // Reads values back in exactly the writeToParcel order. Each readInt-guarded field consumes
    // its presence flag first and reads the value only when the flag is nonzero, so a null Boolean
    // uses up a single int. The !! on productType depends on writeToParcel always writing a name
    // after flag 1.
    private constructor(inParcel: Parcel) : this(
        title = inParcel.readString(),
        description = inParcel.readString(),
        popupTitle = inParcel.readString(),
        popupDescription = inParcel.readString(),
        popupImageUrl = inParcel.readString(),
        imageUrl = inParcel.readString(),
        color = inParcel.readString(),
        backgroundColor = inParcel.readString(),
        longSkImageUrl = inParcel.readString(),
        homeDescription = inParcel.readString(),
        badgeUrl = inParcel.readString(),
        newBadgeUrl = inParcel.readString(),
        inactiveBadgeUrl = inParcel.readString(),
        productType = if (inParcel.readInt() == 0) null else TariffProductType.valueOf(inParcel.readString()!!),
        disable = if (inParcel.readInt() == 0) null else inParcel.readInt() != 0,
        pickupUrl = inParcel.readString(),
        dropOffUrl = inParcel.readString(),
        longImageUrl = inParcel.readString(),
        disabledLongImageUrl = inParcel.readString(),
        productShortMessage = inParcel.readString(),
        productLongMessage = inParcel.readString(),
        recommendBadge = inParcel.readString(),
        disabledRecommendBadge = inParcel.readString(),
        leftBadgeUrl = inParcel.readString(),
        disabledLeftBadgeUrl = inParcel.readString(),
        checkTariffInfo = inParcel.readString(),
        showOnListTariff = if (inParcel.readInt() == 0) null else inParcel.readInt() != 0,
        tariffDescription = inParcel.readString(),
        tariffImageUrl = inParcel.readString(),
        showNewBadge = if (inParcel.readInt() == 0) null else inParcel.readInt() != 0
    )
}
