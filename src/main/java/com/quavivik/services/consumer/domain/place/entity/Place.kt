/*
 * Holds a place with its coordinates, creation time and optional region details as a Parcelable
 * data class. writeToParcel and PlaceCreator must stay in step field for field, since values are
 * read back purely by position. The nullable favoriteLocationId travels as a 0/1 presence flag,
 * followed by the long only when present. isOverseas classifies the place from its region fields
 * and country name.
 */
package com.quavivik.services.consumer.domain.place.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

data class Place @JvmOverloads constructor(
    val id: String,
    val name: String,
    val address: String,
    val city: String,
    val latitude: Double,
    val longitude: Double,
    val createdAt: Date,
    var favoriteLocationId: Long? = null,
    var confirmShipment: Boolean = false,
    var locality: String = "",
    var adminArea: String = "",
    var subAdminArea: String = "",
    var countryCode: String = "",
    var country: String = "",
    var villageName: String = "",
    var types: String = ""
) : Parcelable {

    /**
     * This is false only when both adminArea and subAdminArea are non-empty and the country
     * matches "INDONESIA" ignoring case. For example, country "Indonesia" with an empty
     * subAdminArea still counts as overseas. Locale.ROOT keeps the uppercasing independent of the
     * device language.
     */
    fun isOverseas() =
        !(adminArea.isNotEmpty() &&
                subAdminArea.isNotEmpty() &&
                country.uppercase(Locale.ROOT) == "INDONESIA")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = PlaceCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // The Date is stored as a Serializable and cast back to Date on read.
        parcel.writeSerializable(createdAt)
        // A primitive long cannot hold null, so a flag comes first. The reader checks it before
        // reading a long, which keeps every later field aligned.
        if (favoriteLocationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            favoriteLocationId?.let { parcel.writeLong(it) }
        }
        parcel.writeInt(if (confirmShipment) 1 else 0)
        parcel.writeString(locality)
        parcel.writeString(adminArea)
        parcel.writeString(subAdminArea)
        parcel.writeString(countryCode)
        parcel.writeString(country)
        parcel.writeString(villageName)
        parcel.writeString(types)
    }

    class PlaceCreator : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            return Place(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                address = parcel.readString()!!,
                city = parcel.readString()!!,
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                createdAt = parcel.readSerializable() as Date,
                favoriteLocationId = if (parcel.readInt() == 0) {
                    // Flag 0 means no long was written, so nothing more is read here.
                    null
                } else {
                    parcel.readLong()
                },
                confirmShipment = parcel.readInt() != 0,
                locality = parcel.readString()!!,
                adminArea = parcel.readString()!!,
                subAdminArea = parcel.readString()!!,
                countryCode = parcel.readString()!!,
                country = parcel.readString()!!,
                villageName = parcel.readString()!!,
                types = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }
}
