/*
 * Holds five lists of shipment notes that Gson maps from JSON keys such as pickup_regular and cod,
 * and carries them between Android components as a Parcelable. Each list element is a nested item
 * of four nullable strings. writeToParcel flattens the lists in a fixed order, each as a count
 * followed by its items, and the CREATOR companion reads counts and items back in that same order,
 * handing each item to the nested item's own CREATOR. Equality, hashing and toString cover all
 * five lists element by element.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ShipmentNeedToKnow(
    @SerializedName("pickup_regular")
    val pickupRegular: List<ShipmentNeedToKnowItem>,
    @SerializedName("cod")
    val cod: List<ShipmentNeedToKnowItem>,
    @SerializedName("dropoff_regular")
    val dropOffRegular: List<ShipmentNeedToKnowItem>,
    @SerializedName("interpack")
    val interpack: List<ShipmentNeedToKnowItem>,
    @SerializedName("pickup")
    val pickup: List<ShipmentNeedToKnowItem>
) : Parcelable {

    /**
     * Two instances are equal only when all five lists are equal, which compares items in order
     * using the nested class's field-by-field equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShipmentNeedToKnow) return false

        if (pickupRegular != other.pickupRegular) return false
        if (cod != other.cod) return false
        if (dropOffRegular != other.dropOffRegular) return false
        if (interpack != other.interpack) return false
        if (pickup != other.pickup) return false

        return true
    }

    /**
     * Folds the list hashes with multiplier 31 in constructor order, consistent with equals; with
     * every list empty each contributes 1, giving 1, 32, 993, 30784, 954305.
     */
    override fun hashCode(): Int {
        var result = pickupRegular.hashCode()
        result = 31 * result + cod.hashCode()
        result = 31 * result + dropOffRegular.hashCode()
        result = 31 * result + interpack.hashCode()
        result = 31 * result + pickup.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShipmentNeedToKnow(pickupRegular=$pickupRegular, cod=$cod, dropOffRegular=$dropOffRegular, interpack=$interpack, pickup=$pickup)"
    }

    /**
     * The order of the five lists here is the contract with createFromParcel; changing it on one
     * side only makes the reader take item bytes as counts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        // Each list is written as its size followed by its items
        out.writeInt(pickupRegular.size)
        for (item in pickupRegular) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(cod.size)
        for (item in cod) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(dropOffRegular.size)
        for (item in dropOffRegular) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(interpack.size)
        for (item in interpack) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(pickup.size)
        for (item in pickup) {
            item.writeToParcel(out, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is nullable, and the equality, hashing and parcel code below each accept null
     * for any of them.
     */
    class ShipmentNeedToKnowItem(
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("target_url")
        val targetUrl: String?,
        @SerializedName("webview_title")
        val webViewTittle: String?
    ) : Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShipmentNeedToKnowItem) return false

            if (iconUrl != other.iconUrl) return false
            if (description != other.description) return false
            if (targetUrl != other.targetUrl) return false
            if (webViewTittle != other.webViewTittle) return false

            return true
        }

        /**
         * Kotlin's hashCode on a nullable receiver yields 0 for null, so an item with all four
         * fields null hashes to 0.
         */
        override fun hashCode(): Int {
            var result = iconUrl.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + targetUrl.hashCode()
            result = 31 * result + webViewTittle.hashCode()
            return result
        }

        override fun toString(): String {
            return "ShipmentNeedToKnowItem(iconUrl=$iconUrl, description=$description, targetUrl=$targetUrl, webViewTittle=$webViewTittle)"
        }

        /**
         * Parcel.writeString records null so that readString returns null again; these four writes
         * must stay in the order createFromParcel reads them.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {

            out.writeString(iconUrl)
            out.writeString(description)
            out.writeString(targetUrl)
            out.writeString(webViewTittle)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the companion becomes the static CREATOR field that Android's
         * Parcelable reading looks up by name.
         */
        companion object CREATOR : Parcelable.Creator<ShipmentNeedToKnowItem> {
            override fun createFromParcel(parcel: Parcel): ShipmentNeedToKnowItem {

                val iconUrl = parcel.readString()
                val description = parcel.readString()
                val targetUrl = parcel.readString()
                val webViewTittle = parcel.readString()

                return ShipmentNeedToKnowItem(
                    iconUrl = iconUrl,
                    description = description,
                    targetUrl = targetUrl,
                    webViewTittle = webViewTittle
                )

            }

            override fun newArray(size: Int): Array<ShipmentNeedToKnowItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<ShipmentNeedToKnow> {
        override fun createFromParcel(parcel: Parcel): ShipmentNeedToKnow {

            // Each repeat reads one count and then exactly that many items, so a count of 0 yields
            // an empty list and the next read starts at the following list's count.
            val pickUpRegularList = mutableListOf<ShipmentNeedToKnowItem>()
            repeat(parcel.readInt()) {
                pickUpRegularList.add(ShipmentNeedToKnowItem.createFromParcel(parcel))
            }

            val codList = mutableListOf<ShipmentNeedToKnowItem>()
            repeat(parcel.readInt()) {
                codList.add(ShipmentNeedToKnowItem.createFromParcel(parcel))
            }

            val dropOffRegularList = mutableListOf<ShipmentNeedToKnowItem>()
            repeat(parcel.readInt()) {
                dropOffRegularList.add(ShipmentNeedToKnowItem.createFromParcel(parcel))
            }

            val interPackList = mutableListOf<ShipmentNeedToKnowItem>()
            repeat(parcel.readInt()) {
                interPackList.add(ShipmentNeedToKnowItem.createFromParcel(parcel))
            }

            val pickUpList = mutableListOf<ShipmentNeedToKnowItem>()
            repeat(parcel.readInt()) {
                pickUpList.add(ShipmentNeedToKnowItem.createFromParcel(parcel))
            }

            return ShipmentNeedToKnow(
                pickupRegular = pickUpRegularList,
                cod = codList,
                dropOffRegular = dropOffRegularList,
                interpack = interPackList,
                pickup = pickUpList
            )

        }

        override fun newArray(size: Int): Array<ShipmentNeedToKnow?> {
            return arrayOfNulls(size)
        }
    }

}
