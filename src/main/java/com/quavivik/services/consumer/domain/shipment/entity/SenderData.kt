/*
 * Describes a sender's address record and serializes it to and from a Parcel. The record holds
 * ids, name, phone, route, city, address lines, coordinates, a pickup flag and a counter. Fields
 * are written one after another with no tags, so createFromParcel must read the same types in the
 * same order. The phone is embedded using PhoneNumber's own writer and reader.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class SenderData(
    val senderAddressId: Long,
    val customerId: Long,
    val name: String,
    val phone: PhoneNumber,
    val routeId: Long,
    val route: String,
    val city: String,
    val address: String,
    val additionalAddress: String,
    val latitude: Double,
    val longitude: Double,
    val isPickup: Boolean,
    val counter: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(senderAddressId)
        parcel.writeLong(customerId)
        parcel.writeString(name)
        // PhoneNumber writes its fields inline, so routeId begins right after them in the stream.
        // Any change to PhoneNumber's layout shifts everything read after it.
        phone.writeToParcel(parcel, flags)
        parcel.writeLong(routeId)
        parcel.writeString(route)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(additionalAddress)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // Stored as 1 or 0, and reading maps any non-zero Int back to true.
        parcel.writeInt(if (isPickup) 1 else 0)
        parcel.writeLong(counter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SenderData> {
        override fun createFromParcel(parcel: Parcel): SenderData {
            // Every string read ends in !!, so a null string at any of these positions throws
            // instead of building a SenderData.
            return SenderData(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                PhoneNumber.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SenderData?> {
            return arrayOfNulls(size)
        }
    }
}
