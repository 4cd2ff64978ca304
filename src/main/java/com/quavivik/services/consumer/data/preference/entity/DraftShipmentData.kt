/*
 * Bundles a draft sender, an optional pickup time, a list of shipments, optional CodReturnData and
 * a pickup booster amount, and moves the whole draft through a Parcel by delegating to each nested
 * type's own writer and CREATOR in one fixed order.
 */
package com.quavivik.services.consumer.data.preference.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData

data class DraftShipmentData(

    @SerializedName("senderData")
    val senderData: DraftSenderData,

    @SerializedName("pickupTime")
    val pickupTime: String?,

    @SerializedName("shipmentData")
    val list: List<ShipmentData>,

    @SerializedName("codReturnData")
    val codReturnData: CodReturnData?,

    @SerializedName("pickupBoosterAmount")
    val pickupBoosterAmount: Double = 0.0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        senderData.writeToParcel(parcel, flags)
        parcel.writeString(pickupTime)
        // The size goes first so the reader knows how many entries follow; for three shipments the
        // parcel holds 3 and then three ShipmentData blocks.
        parcel.writeInt(list.size)
        list.forEach { shipmentData ->
            shipmentData.writeToParcel(parcel, flags)
        }
        if (codReturnData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            codReturnData.writeToParcel(parcel, flags)
        }
        // Always written, so the 0.0 default only matters for Kotlin calls that omit the argument,
        // not for parcel round trips.
        parcel.writeDouble(pickupBoosterAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DraftShipmentData> {
        override fun createFromParcel(parcel: Parcel): DraftShipmentData {
            return DraftShipmentData(
                DraftSenderData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                mutableListOf<ShipmentData>().apply {
                    // repeat reads that count once and then calls createFromParcel that many
                    // times; a count of 0 yields an empty list.
                    repeat(parcel.readInt()) {
                        add(ShipmentData.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else CodReturnData.createFromParcel(parcel),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DraftShipmentData?> {
            return arrayOfNulls(size)
        }
    }
}
