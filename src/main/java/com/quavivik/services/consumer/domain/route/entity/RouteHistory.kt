/*
 * Describes a route record: its code, city, tariff element, type, several flags, an optional alias
 * list and a last-use time. Gson reads and writes it as JSON through the serialized names, and it
 * also travels as a Parcel. A Parcel holds no field names, so the secondary constructor and
 * writeToParcel must handle all seventeen fields in exactly the same order.
 */
package com.quavivik.services.consumer.domain.route.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.route.RouteType

data class RouteHistory(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("routeId")
    val routeId: Long,
    @SerializedName("code")
    val code: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("tariffApiElement")
    val tariffApiElement: String,
    @SerializedName("isCity")
    val isCity: Boolean,
    @SerializedName("routeType")
    val routeType: RouteType,
    @SerializedName("isPickup")
    val isPickup: Boolean,
    @SerializedName("isShop")
    val isShop: Boolean,
    @SerializedName("gmapAlias")
    val gmapAlias: List<String>?,
    @SerializedName("lastTimeUsed")
    val lastTimeUsed: Long,
    @SerializedName("isIndopaket")
    val isIndopaket: Boolean,
    @SerializedName("isDistrict")
    val isDistrict: Boolean,
    @SerializedName("isCodOrigin")
    val isCodOrigin: Boolean,
    @SerializedName("isCodDestination")
    val isCodDestination: Boolean,
    @SerializedName("isDestinationHistory")
    val isDestinationHistory: Boolean,
    @SerializedName("isOriginHistory")
    val isOriginHistory: Boolean
) : Parcelable {
    /**
     * Reads the values back in the order they were written. If one read's type or position differs
     * from writeToParcel, every field after it is read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        RouteType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(routeId)
        parcel.writeString(code)
        parcel.writeString(city)
        parcel.writeString(tariffApiElement)
        // Booleans are stored as ints, 1 for true and 0 for false. On reading, any non-zero int
        // counts as true.
        parcel.writeInt(if (isCity) 1 else 0)
        // The enum is stored by its constant name. If the name has no matching constant, valueOf
        // throws IllegalArgumentException when the record is read back.
        parcel.writeString(routeType.name)
        parcel.writeInt(if (isPickup) 1 else 0)
        parcel.writeInt(if (isShop) 1 else 0)
        // A null alias list is written with a null marker, and createStringArrayList returns null
        // for it. So null stays distinct from an empty list after the round trip.
        parcel.writeStringList(gmapAlias)
        parcel.writeLong(lastTimeUsed)
        parcel.writeInt(if (isIndopaket) 1 else 0)
        parcel.writeInt(if (isDistrict) 1 else 0)
        parcel.writeInt(if (isCodOrigin) 1 else 0)
        parcel.writeInt(if (isCodDestination) 1 else 0)
        parcel.writeInt(if (isDestinationHistory) 1 else 0)
        parcel.writeInt(if (isOriginHistory) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR because the Android framework looks up that static field
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RouteHistory> {
        @Suppress("ComplexMethod")
        override fun createFromParcel(parcel: Parcel): RouteHistory = RouteHistory(parcel)

        override fun newArray(size: Int): Array<RouteHistory?> {
            return arrayOfNulls(size)
        }
    }
}
