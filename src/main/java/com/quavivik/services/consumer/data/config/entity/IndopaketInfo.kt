/*
 * Holds optional start and end hours and optional menu texts from JSON, and copies them through a
 * Parcel. Each nullable hour is written as a presence int, followed by its value only when that
 * value is present. The constructor reads the presence int first to decide whether a second read
 * is needed.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IndopaketInfo(
    @field:SerializedName("start_hour")
    val startHour: Int?,
    @field:SerializedName("end_hour")
    val endHour: Int?,
    @field:SerializedName("menu_title")
    val menuTitle: String?,
    @field:SerializedName("menu_description")
    val menuDescription: String?
) : Parcelable {

    /**
     * For example, startHour 9 and endHour null are written as 1, 9, 0. Reading consumes 1 and
     * then 9 for startHour, then 0, so endHour becomes null without consuming another int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        if (startHour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(startHour)
        }
        if (endHour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(endHour)
        }
        // Strings carry null natively, so the menu texts need no presence marker.
        parcel.writeString(menuTitle)
        parcel.writeString(menuDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndopaketInfo> =
            object : Parcelable.Creator<IndopaketInfo> {
                override fun createFromParcel(parcel: Parcel): IndopaketInfo {
                    return IndopaketInfo(parcel)
                }

                override fun newArray(size: Int): Array<IndopaketInfo?> = arrayOfNulls(size)
            }
    }
}
