/*
 * Holds invoice and group identifiers, each with hash and key values, in regular and COD variants,
 * plus an optional shipment type. isCod and isDropoffType compare shipmentType with ShipmentType
 * values, and the resolve functions pick the regular group value or its COD counterpart. In the
 * parcel, nine non-null strings come first and the nullable type comes last, in the same order on
 * write and read.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class GuestShipmentCreated(
    val invoiceId: String,
    val hashInvoice: String,
    val keyInvoice: String,
    val groupId: String,
    val hashGroup: String,
    val keyGroup: String,
    val groupIdCod: String,
    val hashGroupCod: String,
    val keyGroupCod: String,
    val shipmentType: String? = null
) : Parcelable {
    /**
     * A null shipmentType makes this false, as it does for isDropoffType.
     */
    val isCod: Boolean
        get() = shipmentType == ShipmentType.PICKUP_COD.value || shipmentType == ShipmentType.DROPOFF_COD.value

    // Falls back to the COD group values when the regular ones are empty.
    fun resolveGroupId(): String {
        // With groupId "" and groupIdCod "G2" this returns "G2", and when both are empty it
        // returns "".
        return groupId.takeIf { it.isNotEmpty() } ?: groupIdCod
    }

    fun resolveHashGroup(): String {
        return hashGroup.takeIf { it.isNotEmpty() } ?: hashGroupCod
    }

    fun resolveKeyGroup(): String {
        return keyGroup.takeIf { it.isNotEmpty() } ?: keyGroupCod
    }

    val isDropoffType: Boolean
        get() = this.shipmentType == ShipmentType.DROPOFF.value || this.shipmentType == ShipmentType.DROPOFF_COD.value

    /**
     * Only the last read has no !!, because shipmentType is the only nullable field; any of the
     * other nine throws if it was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceId)
        parcel.writeString(hashInvoice)
        parcel.writeString(keyInvoice)
        parcel.writeString(groupId)
        parcel.writeString(hashGroup)
        parcel.writeString(keyGroup)
        parcel.writeString(groupIdCod)
        parcel.writeString(hashGroupCod)
        parcel.writeString(keyGroupCod)
        parcel.writeString(shipmentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuestShipmentCreated> {
        override fun createFromParcel(parcel: Parcel): GuestShipmentCreated {
            return GuestShipmentCreated(parcel)
        }

        override fun newArray(size: Int): Array<GuestShipmentCreated?> {
            return arrayOfNulls(size)
        }

        /**
         * Every field is set to an empty string, including shipmentType, which is "" here rather
         * than its default of null.
         */
        fun empty(): GuestShipmentCreated {
            return GuestShipmentCreated("", "", "", "", "", "", "", "", "", "")
        }
    }
}
