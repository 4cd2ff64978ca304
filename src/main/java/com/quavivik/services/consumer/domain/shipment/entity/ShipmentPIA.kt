/*
 * Carries a shipment's channel, invoice id, type, two group ids, a list of shipment ids and a
 * pickup booster amount between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the seven fields in the same order. equals, hashCode and
 * toString are written by hand over those same fields, so a new field has to be added to all five
 * methods.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

class ShipmentPIA(
    val shipmentChannel: String,
    val invoiceId: String,
    val shipmentType: String,
    val groupId: String,
    val groupIdCod: String,
    val listShipmentId: List<String>,
    val pickupBoosterAmount: Long
) : Parcelable {

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal only when all seven fields match, and listShipmentId is compared
     * with List equality, so the same ids in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShipmentPIA) return false

        if (shipmentChannel != other.shipmentChannel) return false
        if (invoiceId != other.invoiceId) return false
        if (shipmentType != other.shipmentType) return false
        if (groupId != other.groupId) return false
        if (groupIdCod != other.groupIdCod) return false
        if (listShipmentId != other.listShipmentId) return false
        if (pickupBoosterAmount != other.pickupBoosterAmount) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier, so that equal objects,
     * as defined by equals above, always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = shipmentChannel.hashCode()
        result = 31 * result + invoiceId.hashCode()
        result = 31 * result + shipmentType.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + groupIdCod.hashCode()
        result = 31 * result + listShipmentId.hashCode()
        result = 31 * result + (pickupBoosterAmount.hashCode())
        return result
    }

    override fun toString(): String {
        return "ShipmentPIA(shipmentChannel=$shipmentChannel, invoiceId=$invoiceId, shipmentType=$shipmentType, groupId=$groupId, groupIdCod=$groupIdCod, listShipmentId=$listShipmentId, pickupBoosterAmount=$pickupBoosterAmount)"
    }

    /**
     * The write order is exactly the read order in createFromParcel: five strings, then the id
     * list, then the long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipmentChannel)
        parcel.writeString(invoiceId)
        parcel.writeString(shipmentType)
        parcel.writeString(groupId)
        parcel.writeString(groupIdCod)
        parcel.writeStringList(listShipmentId)
        parcel.writeLong(pickupBoosterAmount)
    }

    companion object CREATOR : Parcelable.Creator<ShipmentPIA> {
        /**
         * These reads assume the layout written by writeToParcel, and each !! throws
         * NullPointerException if a string or list slot in the parcel holds null.
         */
        override fun createFromParcel(parcel: Parcel): ShipmentPIA {
            return ShipmentPIA(
                shipmentChannel = parcel.readString()!!,
                invoiceId = parcel.readString()!!,
                shipmentType = parcel.readString()!!,
                groupId = parcel.readString()!!,
                groupIdCod = parcel.readString()!!,
                listShipmentId = parcel.createStringArrayList()!!,
                pickupBoosterAmount = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ShipmentPIA?> {
            return arrayOfNulls(size)
        }
    }
}
