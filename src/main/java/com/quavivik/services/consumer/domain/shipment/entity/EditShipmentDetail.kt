/*
 * Parcels the whole edit-shipment payload: a group id, the sender detail, a count-prefixed list of
 * shipment entries, an optional return detail behind a presence int, and the pickup booster
 * amount. Nested objects write themselves inline with no length markers. The creator must
 * therefore call each nested CREATOR in the same order the writer called writeToParcel, or every
 * later field is misread.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class EditShipmentDetail(
    val groupId: String,
    val detailSender: EditShipmentSenderDetail,
    val shipmentDetail: List<ShipmentData>,
    val returnDetail: EditShipmentCodReturnDetail?,
    val pickupBoosterAmount: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        detailSender.writeToParcel(parcel, flags)
        parcel.writeInt(shipmentDetail.size)
        for (data in shipmentDetail) {
            data.writeToParcel(parcel, flags)
        }
        // Presence flag followed by the optional return detail
        if (returnDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnDetail.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pickupBoosterAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditShipmentDetail> {
        override fun createFromParcel(parcel: Parcel): EditShipmentDetail {
            val groupId = parcel.readString()!!
            val detailSender = EditShipmentSenderDetail.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val shipmentDetail = ArrayList<ShipmentData>(size)
            repeat(size) {
                shipmentDetail.add(ShipmentData.CREATOR.createFromParcel(parcel))
            }
            // A flag of 0 means no return detail was written, so nothing more is consumed here.
            // Any other value, such as the 1 the writer emits, is followed by one
            // EditShipmentCodReturnDetail.
            val returnDetail = if (parcel.readInt() == 0) null
            else EditShipmentCodReturnDetail.CREATOR.createFromParcel(parcel)
            // The final readInt yields pickupBoosterAmount. Because Kotlin evaluates arguments
            // left to right, it runs only after the optional return detail, matching the writer's
            // last int.
            return EditShipmentDetail(groupId, detailSender, shipmentDetail, returnDetail, parcel.readInt())
        }

        override fun newArray(size: Int): Array<EditShipmentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
