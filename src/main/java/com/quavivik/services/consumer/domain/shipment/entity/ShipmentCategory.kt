/*
 * Pairs a list of shipment category items with its pagination and round-trips both through a
 * Parcel. The items come first, as a count followed by each item's own layout. The Pagination
 * layout follows them, and createFromParcel consumes the parts in that order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.claim.entity.Pagination

data class ShipmentCategory(
    val data: List<ShipmentCategoryItem>,
    val pagination: Pagination
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each item written in place
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        pagination.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShipmentCategory> {
        override fun createFromParcel(parcel: Parcel): ShipmentCategory {
            // The count sizes the ArrayList and bounds the loop, so a count of 0 yields an empty
            // list and reading moves straight on to pagination.
            val size = parcel.readInt()
            val list = ArrayList<ShipmentCategoryItem>(size)
            for (i in 0 until size) {
                list.add(ShipmentCategoryItem.CREATOR.createFromParcel(parcel))
            }
            val pagination = Pagination.CREATOR.createFromParcel(parcel)
            return ShipmentCategory(list, pagination)
        }

        override fun newArray(size: Int): Array<ShipmentCategory?> {
            return arrayOfNulls(size)
        }
    }
}
