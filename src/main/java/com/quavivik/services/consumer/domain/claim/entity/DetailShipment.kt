/*
 * Bundles an optional shipment, two optional History lists and a required package item into one
 * Parcelable. Each nullable part is preceded by a 1 or 0 presence flag, and each list also by its
 * size, so the creator reads the flag, then the size, then that many History records. The nested
 * types write and read their own fields through their writeToParcel and CREATOR.
 */
package com.quavivik.services.consumer.domain.claim.entity

import android.os.Parcel
import android.os.Parcelable

data class DetailShipment(
    val shipment: Shipment?,
    val talvoTix: List<History>?,
    val packageItem: PackageItem,
    val packageHistory: List<History>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 means the shipment is null and nothing follows; a 1 means its fields follow inline.
        if (shipment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shipment.writeToParcel(parcel, flags)
        }
        if (talvoTix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many records to take; two
            // entries write 1, then 2, then two History records.
            parcel.writeInt(talvoTix.size)
            for (history in talvoTix) {
                history.writeToParcel(parcel, flags)
            }
        }
        // packageItem is non-null, so it gets no presence flag, and the reader must not expect one
        // here.
        packageItem.writeToParcel(parcel, flags)
        if (packageHistory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageHistory.size)
            for (history in packageHistory) {
                history.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailShipment> = DetailShipmentCreator()
    }

    class DetailShipmentCreator : Parcelable.Creator<DetailShipment> {
        override fun createFromParcel(source: Parcel): DetailShipment {
            // Reads follow the exact write order, since one mismatch shifts every read after it.
            val shipment = if (source.readInt() == 0) null else Shipment.CREATOR.createFromParcel(source)
            // A list written with flag 1 and size 0 comes back as an empty list, not as null.
            val histories = if (source.readInt() == 0) null else mutableListOf<History>().also { list ->
                repeat(source.readInt()) {
                    list.add(History.CREATOR.createFromParcel(source))
                }
            }
            val packageItem = PackageItem.CREATOR.createFromParcel(source)
            val packageHistory = if (source.readInt() == 0) null else mutableListOf<History>().also { list ->
                repeat(source.readInt()) {
                    list.add(History.CREATOR.createFromParcel(source))
                }
            }
            return DetailShipment(shipment, histories, packageItem, packageHistory)
        }

        override fun newArray(size: Int): Array<DetailShipment?> {
            return arrayOfNulls(size)
        }
    }
}
