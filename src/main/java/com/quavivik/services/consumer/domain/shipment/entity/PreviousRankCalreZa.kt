/*
 * Carries a period, an optional winner count and a list of TopSenderCalreZa entries through a
 * Parcel. The list is written as its size followed by each entry. It is read back by calling the
 * element CREATOR that many times.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class PreviousRankCalreZa(
    val period: String?,
    val numberOfWinner: Long?,
    val topSenderCalreZa: List<TopSenderCalreZa>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PreviousRankCalreZa> {
        override fun createFromParcel(parcel: Parcel): PreviousRankCalreZa {
            return PreviousRankCalreZa(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                mutableListOf<TopSenderCalreZa>().apply {
                    // A size of 0 reads nothing and yields an empty list; each entry consumes
                    // exactly the bytes its own writeToParcel wrote.
                    repeat(parcel.readInt()) {
                        add(TopSenderCalreZa.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PreviousRankCalreZa?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable strings pass through writeString and readString directly, so period needs no
        // presence flag, unlike numberOfWinner.
        parcel.writeString(period)
        if (numberOfWinner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(numberOfWinner)
        }
        with(topSenderCalreZa) {
            parcel.writeInt(this.size)
            forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
