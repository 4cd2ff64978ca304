/*
 * Holds the outcome of an app version check, which is a download url, a recommended and a forced
 * version string, and two update flags, so it can be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the five fields in the same
 * order for a round trip to rebuild an equal object. equals and hashCode both cover all five
 * fields, so instances with identical values match in sets and maps.
 */
package com.quavivik.services.consumer.domain.version.entity

import android.os.Parcel
import android.os.Parcelable

class LatestVersion(
    val url: String,
    val recommendVersion: String,
    val isUpdate: Boolean,
    val forceVersion: String,
    val isShouldUpdate: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(recommendVersion)
        // A Boolean is written as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        parcel.writeInt(if (isUpdate) 1 else 0)
        parcel.writeString(forceVersion)
        parcel.writeInt(if (isShouldUpdate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatestVersion) return false

        if (url != other.url) return false
        if (recommendVersion != other.recommendVersion) return false
        if (isUpdate != other.isUpdate) return false
        if (forceVersion != other.forceVersion) return false
        return isShouldUpdate == other.isShouldUpdate
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order equals compares them, multiplying by 31 each step, so
        // equal objects always hash the same, and the two flags add only 0 or 1 each.
        var result = url.hashCode()
        result = 31 * result + recommendVersion.hashCode()
        result = 31 * result + (if (isUpdate) 1 else 0)
        result = 31 * result + forceVersion.hashCode()
        result = 31 * result + (if (isShouldUpdate) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LatestVersion(url=$url, recommendVersion=$recommendVersion, isUpdate=$isUpdate, forceVersion=$forceVersion, isShouldUpdate=$isShouldUpdate)"
    }
    companion object CREATOR : Parcelable.Creator<LatestVersion> {
        /**
         * The reads mirror the write order of string, string, int, string, int, and each !! throws
         * NullPointerException if a string slot reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): LatestVersion {
            return LatestVersion(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LatestVersion?> {
            return arrayOfNulls(size)
        }
    }

}
