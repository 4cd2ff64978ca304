/*
 * Holds a post partner record with coordinates, city, status and an optional distance, and writes
 * it to a Parcel in a fixed field order that createFromParcel reads back in the same order. The
 * PhoneNumber segment is written and read by that type's own methods. Unlike PosData, every
 * property here is read-only and there is no favorite flag, subscribe-button flag or LatLng
 * helper.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

open class PostPartners(
    open val agentId: Long,
    open val postName: String,
    open val address: String,
    open val phoneNumber: PhoneNumber,
    open val latitude: Double,
    open val longitude: Double,
    open val city: String,
    open val status: String,
    open val isSubscription: Boolean,
    open val distance: Double?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PostPartners> {
        override fun createFromParcel(parcel: Parcel): PostPartners {
            // Reads follow writeToParcel's order: id, name, address, phone, two doubles, city,
            // status, subscription flag, then optional distance.
            return PostPartners(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                PhoneNumber.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PostPartners?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(agentId)
        parcel.writeString(postName)
        parcel.writeString(address)
        phoneNumber.writeToParcel(parcel, flags)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(city)
        parcel.writeString(status)
        parcel.writeInt(if (isSubscription) 1 else 0)
        // The 1/0 flag tells the reader whether a double follows; the !! is needed because
        // distance is open, so no smart cast applies.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
