/*
 * Holds a title and description parsed by Gson and carries them through an Android Parcel.
 * writeToParcel writes title then description, and the private constructor reads them back in that
 * same order.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RateApp(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateApp> = object : Parcelable.Creator<RateApp> {
            override fun createFromParcel(`in`: Parcel): RateApp {
                return RateApp(`in`)
            }

            override fun newArray(size: Int): Array<RateApp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Must read in the same order that writeToParcel writes. A string written as null is read back
     * as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
    }
}
