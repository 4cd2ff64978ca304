package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Rating status of a courier.
 *
 * @param courierId for courier id
 * @param courierName for courier name
 * @param pickupAddress for courier pickup Address
 * @param pickupTime for courier pickup time
 * @param isRated flag to indicate if the courier has been rated
 */
data class RatingCourierStatus(
    val courierId: Long,
    val courierName: String,
    val pickupAddress: String,
    val pickupTime: Date?,
    val isRated: Boolean
) : Parcelable {
    /**
     * Order must match writeToParcel: id, name, address, time, then the isRated flag.
     */
    companion object CREATOR : Parcelable.Creator<RatingCourierStatus> {
        override fun createFromParcel(parcel: Parcel): RatingCourierStatus {
            return RatingCourierStatus(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RatingCourierStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(courierId)
        parcel.writeString(courierName)
        parcel.writeString(pickupAddress)
        // Date goes through Java serialization, which is slower and larger than writing a Long. A
        // null pickupTime reads back as null through the Date? cast.
        parcel.writeSerializable(pickupTime)
        parcel.writeInt(if (isRated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
