/*
 * Carries one point entry for a customer between Android components by flattening it into a
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * CREATOR routes unparceling through that constructor.
 */
package com.quavivik.services.consumer.domain.balance.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PointDetail(
    val pointId: Long,
    val customerId: Long,
    val expiredAt: Date,
    val createdAt: Date,
    val pointPurpose: List<String>,
    val delta: Double,
    val balanceType: String
) : Parcelable {
    /**
     * Reads mirror writeToParcel field for field, so reordering either side shifts every later
     * read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.createStringArrayList()!!,
            parcel.readDouble(),
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(pointId)
        parcel.writeLong(customerId)
        // Dates go through Java serialization, so the reading side has to cast the result back to
        // Date.
        parcel.writeSerializable(expiredAt)
        parcel.writeSerializable(createdAt)
        parcel.writeStringList(pointPurpose)
        parcel.writeDouble(delta)
        parcel.writeString(balanceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointDetail> {
        override fun createFromParcel(parcel: Parcel): PointDetail {
            return PointDetail(parcel)
        }

        override fun newArray(size: Int): Array<PointDetail?> {
            return arrayOfNulls(size)
        }
    }
}
