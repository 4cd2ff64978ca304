/*
 * Pairs a claim type with a claimable flag and moves it as a Parcelable or, through the nested
 * converter, as a JSON array string built with Gson. Both converter directions return null for
 * null input instead of producing or parsing text.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

data class AvailableClaim(
    val claimType: String,
    val isClaimable: Boolean
) : Parcelable {

    class AvailableClaimJsonConverter {
        fun toJson(availableClaims: List<AvailableClaim>?): String? {
            availableClaims ?: return null
            return Gson().toJson(availableClaims)
        }

        fun fromJson(json: String?): List<AvailableClaim>? {
            json ?: return null
            // The anonymous TypeToken keeps the element type, so Gson builds AvailableClaim
            // objects for the list.
            return Gson().fromJson(json, object : TypeToken<ArrayList<AvailableClaim>>() {}.type)
        }
    }

    companion object CREATOR : Parcelable.Creator<AvailableClaim> {
        override fun createFromParcel(parcel: Parcel): AvailableClaim {
            // A null string in the parcel makes !! throw. Any nonzero int becomes true.
            return AvailableClaim(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AvailableClaim?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(claimType)
        // The flag is stored as 1 or 0 to match the != 0 check on read.
        parcel.writeInt(if (isClaimable) 1 else 0)
    }
}
