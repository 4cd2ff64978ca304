/*
 * Represents a partner location entry as a PostPartners subtype. It overrides the ten inherited
 * properties, passes them up to the superclass constructor and adds favoriteAgent. It writes these
 * fields to a Parcel in a fixed order, with the PhoneNumber written inline by its own
 * writeToParcel, and reads them back in that same order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class ListPos(
    override val agentId: Long,
    override val postName: String,
    override val address: String,
    override val phoneNumber: PhoneNumber,
    override val latitude: Double,
    override val longitude: Double,
    override val city: String,
    override val status: String,
    override val isSubscription: Boolean,
    override val distance: Double,
    val favoriteAgent: Boolean
) : PostPartners(agentId, postName, address, phoneNumber, latitude, longitude, city, status, isSubscription, distance) {
    /**
     * Mirrors writeToParcel's order exactly, and reads the PhoneNumber through its CREATOR at the
     * same position where it was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        PhoneNumber.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt() != 0
    )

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
        parcel.writeDouble(distance)
        // favoriteAgent comes after all the inherited fields, so the Parcel constructor reads it
        // as the final value.
        parcel.writeInt(if (favoriteAgent) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ListPos> {
        override fun createFromParcel(parcel: Parcel): ListPos {
            return ListPos(parcel)
        }

        override fun newArray(size: Int): Array<ListPos?> {
            return arrayOfNulls(size)
        }
    }
}
