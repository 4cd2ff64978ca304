/*
 * Bundles two optional shipment comparison parts into one Parcelable. Each part is preceded by an
 * int flag, 0 for null and 1 for present, and the nested object's own fields follow only when that
 * flag is 1.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

class CompareShipmentResult(
    val data: CompareShipmentData?,
    val shipmentPia: ShipmentPIA?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }

        if (shipmentPia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shipmentPia.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompareShipmentResult> {
        override fun createFromParcel(parcel: Parcel): CompareShipmentResult {
            // Arguments evaluate in order, so the data flag and its body are consumed before the
            // shipmentPia flag; for example, flags 0 then 1 give null data and a freshly read
            // ShipmentPIA.
            return CompareShipmentResult(
                if (parcel.readInt() == 0) null else CompareShipmentData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ShipmentPIA.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CompareShipmentResult?> {
            return arrayOfNulls(size)
        }
    }
}
