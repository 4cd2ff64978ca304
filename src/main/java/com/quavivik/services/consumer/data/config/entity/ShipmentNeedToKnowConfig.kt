/*
 * Holds five optional lists of info items, each parsed by Gson from the JSON key named in its
 * annotation, and passes them between Android components as a Parcelable. writeToParcel writes the
 * lists in a fixed order, and the secondary constructor reads them back in that same order, so the
 * two must always change together. Each item is written inline through its own four-string layout
 * and read back through the nested item CREATOR.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShipmentNeedToKnowConfig(
    @SerializedName("pickup_regular")
    val pickupRegular: List<ShipmentNeedToKnowItem>?,
    @SerializedName("cod")
    val cod: List<ShipmentNeedToKnowItem>?,
    @SerializedName("dropoff_regular")
    val dropOffRegular: List<ShipmentNeedToKnowItem>?,
    @SerializedName("interpack")
    val interpack: List<ShipmentNeedToKnowItem>?,
    @SerializedName("pickup")
    val pickup: List<ShipmentNeedToKnowItem>?
) : Parcelable {
    // Each list is read as a presence flag (0 = null), then its size and items.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ShipmentNeedToKnowItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ShipmentNeedToKnowItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ShipmentNeedToKnowItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ShipmentNeedToKnowItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ShipmentNeedToKnowItem.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Writes the lists in the constructor's argument order: pickupRegular, cod, dropOffRegular,
     * interpack, pickup. An empty list writes 1 then 0 and no items, so it comes back as an empty
     * list, not null. A list of two items writes 1, then 2, then each item's four strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
       pickupRegular?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Items are written directly, not through writeParcelable, so no class name goes into
            // the parcel. The reader must therefore call ShipmentNeedToKnowItem.CREATOR itself and
            // rely on the exact item layout, because only the item count is recorded and not the
            // byte length.
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
        cod?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
        dropOffRegular?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
        interpack?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
        pickup?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One info entry. Any of its four strings may be null, because writeString and readString
     * carry null through the parcel.
     */
    data class ShipmentNeedToKnowItem(
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("target_url")
        val targetUrl: String?,
        @SerializedName("webview_title")
        val webViewTittle: String?
    ) : Parcelable {
        /**
         * Writes the four strings in the order createFromParcel reads them. Adding a field means
         * changing both methods, or every later item and list in the outer parcel is read from the
         * wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(iconUrl)
            parcel.writeString(description)
            parcel.writeString(targetUrl)
            parcel.writeString(webViewTittle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShipmentNeedToKnowItem> {
            override fun createFromParcel(parcel: Parcel): ShipmentNeedToKnowItem {
                return ShipmentNeedToKnowItem(
                    iconUrl = parcel.readString(),
                    description = parcel.readString(),
                    targetUrl = parcel.readString(),
                    webViewTittle = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ShipmentNeedToKnowItem?> {
                return arrayOfNulls(size)
            }
        }
    }
     /**
      * Android uses this to rebuild the config; it hands the parcel to the secondary constructor,
      * which performs all of the reading.
      */
     companion object CREATOR : Parcelable.Creator<ShipmentNeedToKnowConfig> {
        override fun createFromParcel(parcel: Parcel): ShipmentNeedToKnowConfig {
            return ShipmentNeedToKnowConfig(parcel)
        }

        override fun newArray(size: Int): Array<ShipmentNeedToKnowConfig?> {
            return arrayOfNulls(size)
        }
    }
}
