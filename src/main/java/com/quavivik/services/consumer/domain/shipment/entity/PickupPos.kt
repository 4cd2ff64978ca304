/*
 * Wraps a list of pickup point entries so the list can be parceled on Android. The list is written
 * as its size followed by each entry. The Parcel constructor reads the size back and rebuilds that
 * many entries through PickupPosData's creator.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class PickupPos(
    val data: List<PickupPosData>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        data = arrayListOf<PickupPosData>().also {
            // A stored size of zero produces an empty list.
            repeat(parcel.readInt()) { _ ->
                it.add(
                    PickupPosData.CREATOR.createFromParcel(parcel)
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { pickupPosData ->
            pickupPosData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupPos> {
        override fun createFromParcel(parcel: Parcel): PickupPos {
            return PickupPos(parcel)
        }

        override fun newArray(size: Int): Array<PickupPos?> {
            return arrayOfNulls(size)
        }
    }
}
