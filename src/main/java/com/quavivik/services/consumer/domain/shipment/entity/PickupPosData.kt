/*
 * Holds one pickup point: a rank, two ids, a name, an address, a phone, coordinates, a courier
 * status flag and an optional, mutable distance. It is parcelable on Android and can turn its
 * coordinates into a Maps LatLng.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class PickupPosData(
    val rank: Long,

    val customerId: Long,

    val agentId: Long,

    val posName: String,

    val address: String,

    val phone: PhoneNumber,

    val latitude: Double,

    val longitude: Double,

    val courierStatus: Boolean,

    var distance: Double?
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. The phone is nested inline with no null marker
     * because it is non-null, while distance has an int marker in front of its double.
     */
    constructor(parcel: Parcel) : this(
        rank = parcel.readLong(),
        customerId = parcel.readLong(),
        agentId = parcel.readLong(),
        posName = parcel.readString()!!,
        address = parcel.readString()!!,
        phone = PhoneNumber.CREATOR.createFromParcel(parcel),
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        courierStatus = parcel.readInt() != 0,
        distance = if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rank)
        parcel.writeLong(customerId)
        parcel.writeLong(agentId)
        parcel.writeString(posName)
        parcel.writeString(address)
        phone.writeToParcel(parcel, flags)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(if (courierStatus) 1 else 0)
        // Because distance is a var, the compiler cannot smart-cast it after the null check, which
        // is why the later write forces it with !!.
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

    companion object CREATOR : Parcelable.Creator<PickupPosData> {
        override fun createFromParcel(parcel: Parcel): PickupPosData {
            return PickupPosData(parcel)
        }

        override fun newArray(size: Int): Array<PickupPosData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Passes latitude first and longitude second, which is the order the LatLng constructor takes.
     */
    fun toLatLng(): LatLng = LatLng(latitude, longitude)
}
