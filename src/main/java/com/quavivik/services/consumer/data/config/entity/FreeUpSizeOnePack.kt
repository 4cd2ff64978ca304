/*
 * Holds a status flag and optional start and end date strings from JSON, and copies them through a
 * Parcel. The dates may be null, and writeString and readString carry a null across unchanged.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FreeUpSizeOnePack(
    @field:SerializedName("status")
    val status: Boolean,
    @field:SerializedName("start_date")
    val startDate: String?,
    @field:SerializedName("end_date")
    val endDate: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Status goes out as 1 or 0, and the constructor reads any nonzero value as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where the Parcel
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FreeUpSizeOnePack> =
            object : Parcelable.Creator<FreeUpSizeOnePack> {
                override fun createFromParcel(parcel: Parcel): FreeUpSizeOnePack {
                    return FreeUpSizeOnePack(parcel)
                }

                override fun newArray(size: Int): Array<FreeUpSizeOnePack?> = arrayOfNulls(size)
            }
    }
}
