/*
 * Carries a time-limit flag and a time string from JSON and passes them through a Parcel, read
 * back in the order written: the flag, then the string.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BossPackTimeLimit(
    @field:SerializedName("is_limit_time_bosspack")
    val isTimeLimitActive: Boolean,
    @field:SerializedName("limit_time")
    val timeLimit: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false, and the constructor maps any
        // nonzero value back to true.
        parcel.writeInt(if (isTimeLimitActive) 1 else 0)
        parcel.writeString(timeLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BossPackTimeLimit> {
        override fun createFromParcel(parcel: Parcel): BossPackTimeLimit {
            return BossPackTimeLimit(parcel)
        }

        override fun newArray(size: Int): Array<BossPackTimeLimit?> {
            return arrayOfNulls(size)
        }
    }
}
