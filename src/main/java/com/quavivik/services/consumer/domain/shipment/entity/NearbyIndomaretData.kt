/*
 * Represents a nearby store as a PosData subtype and writes it to a Parcel. The store code, area
 * names, opening times and flags exist only here, and the coordinates come from the location
 * string. writeToParcel and NearbyIndomaretDataCreator.createFromParcel share one field order,
 * which includes a PhoneNumber written by its own writeToParcel, and CREATOR exposes the creator.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import app.format.LatLngUtils

/**
 * PosData always gets an empty status and isSubscription, agentFavorite and showSubscribeButton
 * set to false, whatever the store data holds.
 */
class NearbyIndomaretData(
    id: Long,
    val indopaketStoreCode: String,
    override val name: String,
    override val phone: PhoneNumber,
    val location: String,
    override val address: String,
    val subDistrict: String,
    val district: String,
    val regency: String,
    val province: String,
    val postalCode: String,
    val isAvailable: Boolean,
    val openingHours: String,
    val openingDays: String,
    val isPreferred: Boolean,
    override var distance: Double?
) : PosData(
    agentId = id,
    name = name,
    address = address,
    phone = phone,
    // Coordinates are taken from the parsed location string
    latitude = LatLngUtils.parseLatLng(location).first.toDouble(),
    longitude = LatLngUtils.parseLatLng(location).second.toDouble(),
    status = "",
    isSubscription = false,
    agentFavorite = false,
    distance = distance,
    showSubscribeButton = false
) {

    /**
     * agentId fills the id slot, because the constructor's id is only handed to PosData and is not
     * kept as a property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(agentId)
            writeString(indopaketStoreCode)
            writeString(name)
            // PhoneNumber writes its fields inline at this point, so createFromParcel must call
            // PhoneNumber.CREATOR at the same position.
            phone.writeToParcel(this, flags)
            // The raw location string is written rather than the coordinates, so they are parsed
            // again when the object is rebuilt.
            writeString(location)
            writeString(address)
            writeString(subDistrict)
            writeString(district)
            writeString(regency)
            writeString(province)
            writeString(postalCode)
            writeInt(if (isAvailable) 1 else 0)
            writeString(openingHours)
            writeString(openingDays)
            writeInt(if (isPreferred) 1 else 0)
            // The value is copied into a local because distance is an overridden var, so a smart
            // cast on the property itself would not compile.
            val distance = this@NearbyIndomaretData.distance
            // A presence flag comes first. A null distance is written as 0, while a value such as
            // 2.5 is written as 1 followed by 2.5.
            if (distance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(distance)
            }
        }
    }

    class NearbyIndomaretDataCreator : Parcelable.Creator<NearbyIndomaretData> {
        /**
         * The object is rebuilt through the constructor, which recomputes latitude and longitude
         * from location. A null string makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): NearbyIndomaretData {
            return NearbyIndomaretData(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                PhoneNumber.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    // A flag of 0 means no Double was written, so none is read.
                    null
                } else {
                    parcel.readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<NearbyIndomaretData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearbyIndomaretData> = NearbyIndomaretDataCreator()
    }
}
