/*
 * Bundles one sender with a list of shipments and parcels them as the sender, then the shipment
 * count, then each shipment in order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class CompleteShipmentData(
    val senderData: SenderData,
    val shipmentData: List<ShipmentData>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        senderData.writeToParcel(parcel, flags)
        // The count tells createFromParcel how many ShipmentData entries follow. A count of 0
        // gives an empty list.
        parcel.writeInt(shipmentData.size)
        shipmentData.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<CompleteShipmentData> {
        override fun createFromParcel(parcel: Parcel): CompleteShipmentData {
            return CompleteShipmentData(
                senderData = SenderData.CREATOR.createFromParcel(parcel),
                shipmentData = ArrayList<ShipmentData>().apply {
                    // Each ShipmentData.CREATOR call must read exactly what its writeToParcel
                    // wrote, or the next item starts at the wrong position.
                    repeat(parcel.readInt()) {
                        add(ShipmentData.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CompleteShipmentData?> {
            return arrayOfNulls(size)
        }
    }
}
