/*
 * Holds one entry of a claim's status timeline and copies it by hand into and out of a Parcel. The
 * nullable status is written as a presence int followed by the enum name. The two display flags
 * are mutable with defaults, and they travel across the parcel as 1 or 0 ints. The parcel
 * constructor must read in writeToParcel's order.
 */
package com.quavivik.services.consumer.domain.claim.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ClaimHistory(
    val status: ClaimStatus?,
    val historyCreatedAt: Date,
    val description: String,
    var shouldShowDate: Boolean = false,
    var shouldShowConnectingLine: Boolean = true
) : Parcelable {
    /**
     * If the flag is 0 no name was written, so status stays null without consuming a string.
     */
    constructor(parcel: Parcel) : this(
        status = if (parcel.readInt() == 0) null else ClaimStatus.valueOf(parcel.readString()!!),
        historyCreatedAt = parcel.readSerializable() as Date,
        description = parcel.readString()!!,
        shouldShowDate = parcel.readInt() != 0,
        shouldShowConnectingLine = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy gives a stable value for the null check.
        val currentStatus = status
        if (currentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(currentStatus.name)
        }
        parcel.writeSerializable(historyCreatedAt)
        parcel.writeString(description)
        // Both display flags are saved, so changes made after construction survive parceling.
        parcel.writeInt(if (shouldShowDate) 1 else 0)
        parcel.writeInt(if (shouldShowConnectingLine) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClaimHistory> {
        override fun createFromParcel(parcel: Parcel): ClaimHistory {
            return ClaimHistory(parcel)
        }

        override fun newArray(size: Int): Array<ClaimHistory?> {
            return arrayOfNulls(size)
        }
    }
}
