/*
 * Holds an agent location record and flattens it into a Parcel field by field. createFromParcel
 * must read in exactly the order writeToParcel writes, because Parcel data carries no field names.
 * The phone number is written by PhoneNumber's own writeToParcel and rebuilt by its CREATOR, and
 * toLatLng turns the stored coordinates into a map LatLng.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

open class PosData(
    open val agentId: Long,
    open val name: String,
    open val address: String,
    open val phone: PhoneNumber,
    open val latitude: Double,
    open val longitude: Double,
    open val status: String,
    open val isSubscription: Boolean,
    open val agentFavorite: Boolean,
    open var distance: Double?,
    open var showSubscribeButton: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PosData> {
        override fun createFromParcel(parcel: Parcel): PosData {
            // Arguments follow the write order: id, name, address, phone, latitude, longitude,
            // status, two boolean flags, optional distance, then the subscribe-button flag.
            return PosData(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                PhoneNumber.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PosData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(agentId)
        parcel.writeString(name)
        parcel.writeString(address)
        phone.writeToParcel(parcel, flags)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(status)
        // Booleans are stored as ints 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isSubscription) 1 else 0)
        parcel.writeInt(if (agentFavorite) 1 else 0)
        // Nullable distance is preceded by a presence flag: 0 means null and no double follows, 1
        // means a double follows, so distance 2.5 writes 1 then 2.5.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because distance is an open var, so the compiler cannot smart-cast
            // it after the null check.
            parcel.writeDouble(distance!!)
        }
        parcel.writeInt(if (showSubscribeButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds a new LatLng from latitude and longitude on every call.
     */
    fun toLatLng() = LatLng(latitude, longitude)
}
