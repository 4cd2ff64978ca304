/*
 * Carries a prize entry with a required description and title and an optional prize text, rank and
 * image URL across a Parcel, writing fields in the order createFromParcel reads them.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class PrizeDistribution(
    val description: String,
    val title: String,
    val prize: String?,
    val rank: Int?,
    val imagerUrl: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PrizeDistribution> {
        override fun createFromParcel(parcel: Parcel): PrizeDistribution {
            return PrizeDistribution(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrizeDistribution?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(title)
        parcel.writeString(prize)
        // Nullable rank uses a flag int before the value: rank 3 writes 1 then 3, while null
        // writes only 0. Nullable strings need no flag.
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        parcel.writeString(imagerUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
