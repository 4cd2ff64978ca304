/*
 * Describes a cancelled shipment group by its type, cancellation count, creation time, sender,
 * recipients and history entries, and parcels it by hand. Nested objects are written with their
 * own writeToParcel and read back through their CREATORs. Each list is preceded by its size, so
 * the read side consumes the same sequence of values in the same order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class CancelledShipmentDetail(
    val groupId: String,
    val shipmentType: ShipmentType,
    val totalShipmentCancelled: Int,
    val createdAt: Date,
    val detailSender: CancelledShipmentSenderDetail,
    val detailRecipients: List<CancelledShipmentSenderDetail>,
    val histories: List<TalvoTix>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        // The read side gets this back with ShipmentType.valueOf on one string, so ShipmentType's
        // writeToParcel must write exactly one constant name.
        shipmentType.writeToParcel(parcel, flags)
        parcel.writeInt(totalShipmentCancelled)
        // The Date goes through Java serialization and is cast back to Date on read.
        parcel.writeSerializable(createdAt)
        detailSender.writeToParcel(parcel, flags)
        // The size written first tells createFromParcel how many recipients to read. An empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(detailRecipients.size)
        detailRecipients.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(histories.size)
        histories.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CancelledShipmentDetail> {
        override fun createFromParcel(parcel: Parcel): CancelledShipmentDetail {
            return CancelledShipmentDetail(
                groupId = parcel.readString()!!,
                shipmentType = ShipmentType.valueOf(parcel.readString()!!),
                totalShipmentCancelled = parcel.readInt(),
                createdAt = parcel.readSerializable() as Date,
                detailSender = CancelledShipmentSenderDetail.CREATOR.createFromParcel(parcel),
                detailRecipients = ArrayList<CancelledShipmentSenderDetail>().apply {
                    // repeat uses the count read just before. Each item must consume exactly what
                    // its writer produced, or all later fields shift.
                    repeat(parcel.readInt()) {
                        add(CancelledShipmentSenderDetail.CREATOR.createFromParcel(parcel))
                    }
                },
                histories = ArrayList<TalvoTix>().apply {
                    repeat(parcel.readInt()) {
                        add(TalvoTix.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CancelledShipmentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
