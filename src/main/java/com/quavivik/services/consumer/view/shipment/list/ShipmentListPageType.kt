/*
 * Lists the two shipment list pages and makes them Parcelable, so a page can travel in a Bundle or
 * an Intent.
 */
package com.quavivik.services.consumer.view.shipment.list

import android.os.Parcel
import android.os.Parcelable

enum class ShipmentListPageType(val value: String) : Parcelable {
    ACTIVE("ACTIVE"),
    HISTORY("HISTORY");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constant name rather than value, and the creator restores it with valueOf, so
        // both sides must agree on constant names.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipmentListPageType> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ShipmentListPageType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString())

        override fun newArray(size: Int): Array<ShipmentListPageType?> = arrayOfNulls(size)
    }
}
