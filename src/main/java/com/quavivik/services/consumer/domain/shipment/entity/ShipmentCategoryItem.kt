/*
 * Models one shipment category with its commodity text and a last-updated value. Gson maps it from
 * JSON through the SerializedName keys, and it is passed around as a Parcel. writeToParcel and
 * createFromParcel share one order: a long, three strings, then a long. getDisplayName builds the
 * category's label string.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key id maps to shipmentCategoryId and otherCommodity maps to otherCommodities.
 * lastUpdated is 0 when the constructor is called without it.
 */
data class ShipmentCategoryItem(
    @SerializedName("id")
    val shipmentCategoryId: Long,
    @SerializedName("shipmentCategoryName")
    val shipmentCategoryName: String,
    @SerializedName("commodityName")
    val commodityName: String,
    @SerializedName("otherCommodity")
    val otherCommodities: String,
    @SerializedName("lastUpdated")
    val lastUpdated: Long = 0L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(shipmentCategoryId)
        parcel.writeString(shipmentCategoryName)
        parcel.writeString(commodityName)
        parcel.writeString(otherCommodities)
        parcel.writeLong(lastUpdated)
    }

    override fun describeContents(): Int = 0

    // Category 12 appends the free-text commodity in parentheses when one is given
    fun getDisplayName(): String = if (shipmentCategoryId == 12L && otherCommodities.isNotEmpty()) {
        "$shipmentCategoryName ($otherCommodities)"
    } else {
        // For example, id 12 with name Other and commodity Books gives "Other (Books)". Id 12 with
        // an empty commodity, or any other id, returns just the name.
        shipmentCategoryName
    }

    companion object CREATOR : Parcelable.Creator<ShipmentCategoryItem> {
        override fun createFromParcel(parcel: Parcel): ShipmentCategoryItem {
            return ShipmentCategoryItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ShipmentCategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
