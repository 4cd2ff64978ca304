/*
 * Holds one address area that Gson can map by the SerializedName keys and that Android can pass
 * between components as a Parcel. The Parcel constructor reads the id and then four strings in the
 * order writeToParcel writes them, and CREATOR builds instances through that constructor.
 */
package com.quavivik.services.consumer.domain.ecommerce.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceAddressArea(
    val id: Long,
    @field:SerializedName("postalCode")
    val postalCode: String,
    @field:SerializedName("region")
    val region: String,
    @field:SerializedName("district")
    val district: String,
    @field:SerializedName("province")
    val province: String
) : Parcelable {
    /**
     * Each readString is forced non-null with !!, so a parcel holding null in any string slot
     * fails here rather than producing a partly filled object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    /**
     * The parcel holds no field names, so the SerializedName names on the fields have no effect on this
     * format. Only the write order matters.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(postalCode)
        parcel.writeString(region)
        parcel.writeString(district)
        parcel.writeString(province)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECommerceAddressArea> {
        override fun createFromParcel(parcel: Parcel): ECommerceAddressArea {
            return ECommerceAddressArea(parcel)
        }

        override fun newArray(size: Int): Array<ECommerceAddressArea?> {
            return arrayOfNulls(size)
        }
    }
}
