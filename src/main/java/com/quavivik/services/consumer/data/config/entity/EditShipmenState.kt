/*
 * Holds a shipment type and an on/off flag that Gson fills from JSON and that Android can pass as
 * a Parcelable; CREATOR reads the fields back in the order writeToParcel writes them.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class EditShipmenState(
    @SerializedName("shipment_type")
    val shipmentType: String,

    @SerializedName("is_enabled")
    val isEnable: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipmentType)
        // Stored as 1 or 0, and on reading any nonzero int becomes true.
        parcel.writeInt(if (isEnable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EditShipmenState> {
        override fun createFromParcel(parcel: Parcel): EditShipmenState {
            return EditShipmenState(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EditShipmenState?> {
            return arrayOfNulls(size)
        }
    }
}
