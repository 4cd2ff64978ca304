/*
 * Wraps one shipment id string so Gson can read it from the JSON key ShipmentId and Android can
 * pass it between components as a Parcelable; writeToParcel and the creator must agree on that
 * single string.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShowedSnackbarShipmentId(
    @SerializedName("ShipmentId") val shipmentId: String
) : Parcelable {
    class ShowedSnackbarShipmentIdCreator : Parcelable.Creator<ShowedSnackbarShipmentId> {
        /**
         * Reads the one string back, and the !! throws if the parcel holds null at this position.
         */
        override fun createFromParcel(parcel: Parcel): ShowedSnackbarShipmentId {
            return ShowedSnackbarShipmentId(
                shipmentId = parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<ShowedSnackbarShipmentId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowedSnackbarShipmentId> = ShowedSnackbarShipmentIdCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shipmentId)
    }
}
