/*
 * Carries one interval integer read from JSON and parcels it as a single int, so the Parcel
 * constructor reads back exactly what writeToParcel wrote.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FormLinkWalkthrough(
    @SerializedName("interval")
    val interval: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(interval)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR when rebuilding the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<FormLinkWalkthrough> {
        override fun createFromParcel(parcel: Parcel): FormLinkWalkthrough {
            return FormLinkWalkthrough(parcel)
        }

        override fun newArray(size: Int): Array<FormLinkWalkthrough?> {
            return arrayOfNulls(size)
        }
    }
}
