/*
 * Parcels a list of drop shippers together with a limit flag. The writer emits the list size, then
 * each shipper in order, then the flag as an int, and the creator consumes them in exactly that
 * sequence.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class DropShipperData(
    val data: List<DropShipper>,
    val isExceedLimit: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size-prefixed list of drop shippers
        parcel.writeInt(data.size)
        for (shipper in data) {
            shipper.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isExceedLimit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropShipperData> {
        override fun createFromParcel(parcel: Parcel): DropShipperData {
            // The count tells the reader how many shipper records to consume before the flag; for
            // example, a size of 2 reads two shippers, then one int.
            val size = parcel.readInt()
            val data = ArrayList<DropShipper>(size)
            repeat(size) {
                data.add(DropShipper.CREATOR.createFromParcel(parcel))
            }
            return DropShipperData(data, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DropShipperData?> {
            return arrayOfNulls(size)
        }
    }
}
