/*
 * Describes a route point with its code, city, type and flags, which Gson maps from JSON and which
 * travels between Android components as a Parcel. writeToParcel and RouteCreator must keep the
 * same thirteen-field order and encoding: booleans as 1 or 0 ints, the route type by enum name and
 * the alias list as a string list. Two derived properties combine the district, pickup and
 * route-type fields, and a nested converter turns the alias list into a JSON string and back.
 */
package com.quavivik.services.consumer.domain.route.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.quavivik.services.consumer.domain.route.RouteType

data class Route(
    @SerializedName("id")
    val id: Long,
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
    @SerializedName("isIndopaket")
    val isIndopaket: Boolean,
    @SerializedName("isDistrict")
    val isDistrict: Boolean,
    @SerializedName("isCodOrigin")
    val isCodOrigin: Boolean,
    @SerializedName("isCodDestination")
    val isCodDestination: Boolean
) : Parcelable {
    /**
     * True only for district routes of type ORIGIN; isDistrict true with DESTINATION gives false.
     */
    val isOriginDistrict: Boolean
        get() = this.isDistrict && routeType == RouteType.ORIGIN
    /**
     * Builds on isOriginDistrict, so a pickup route that is not an origin district gives false.
     */
    val isOriginPickup: Boolean
        get() = isOriginDistrict && isPickup

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Route> = RouteCreator()
    }

    class RouteCreator : Parcelable.Creator<Route> {

        override fun createFromParcel(parcel: Parcel): Route {
            return Route(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                RouteType.valueOf(parcel.readString()),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Route?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(code)
        out.writeString(city)
        out.writeString(tariffApiElement)
        out.writeInt(if (isCity) 1 else 0)
        // Writes the enum constant's name rather than its value field, matching valueOf on the
        // read side.
        out.writeString(routeType.name)
        out.writeInt(if (isPickup) 1 else 0)
        out.writeInt(if (isShop) 1 else 0)
        out.writeStringList(gmapAlias)
        out.writeInt(if (isIndopaket) 1 else 0)
        out.writeInt(if (isDistrict) 1 else 0)
        out.writeInt(if (isCodOrigin) 1 else 0)
        out.writeInt(if (isCodDestination) 1 else 0)
    }

    // Serializes the alias list to and from JSON
    class GmapAliasConverter {
        /**
         * Null in gives null out; otherwise the list becomes a JSON array string, such as
         * ["a","b"] for a two-item list.
         */
        fun toJson4(value: List<String>?): String? {
            if (value == null) {
                return null
            } else {
                return Gson().toJson(value)
            }
        }

        fun fromJson4(value: String?): List<String>? {
            if (value == null) {
                return null
            } else {
                val gson = Gson()
                // The type token supplies the generic ArrayList<String> type, which erasure would
                // otherwise hide from Gson.
                return gson.fromJson<List<String>>(
                    value,
                    GmapAliasTypeToken().type
                )
            }
        }

        class GmapAliasTypeToken : TypeToken<ArrayList<String>>()
    }
}
