/*
 * Carries the OS name and current app version for a version check: Gson serializes it under
 * snake_case keys, and it passes between Android components as a Parcelable whose two strings are
 * read back in the order writeToParcel writes them.
 */
package com.quavivik.services.consumer.data.version.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LatestVersionRequest(
    @SerializedName("os")
    val os: String,

    @SerializedName("current_version")
    val currentVersion: String
) : Parcelable {
    /**
     * Both reads use !!, so a parcel holding null for either string throws instead of building a
     * request with null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(os)
        parcel.writeString(currentVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatestVersionRequest> {
        override fun createFromParcel(parcel: Parcel): LatestVersionRequest {
            return LatestVersionRequest(parcel)
        }

        override fun newArray(size: Int): Array<LatestVersionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
