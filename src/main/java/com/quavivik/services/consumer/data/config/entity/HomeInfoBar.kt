/*
 * Holds a status flag and an optional description from JSON, and can pass between Android
 * components as a Parcelable.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeInfoBar(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("description")
    val description: String?
) : Parcelable {
    /**
     * Decodes status as true for any nonzero int, which matches the 1 or 0 that writeToParcel
     * writes; description may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no Boolean writer here, so status is stored as an int.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeInfoBar> {
        override fun createFromParcel(parcel: Parcel): HomeInfoBar {
            return HomeInfoBar(parcel)
        }

        override fun newArray(size: Int): Array<HomeInfoBar?> {
            return arrayOfNulls(size)
        }
    }
}
