/*
 * Carries a title and description pair as a Parcelable, writing and reading both strings in the
 * same order, title first.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class BriefWordingCalreZa(
    val title: String,
    val description: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BriefWordingCalreZa> {
        override fun createFromParcel(parcel: Parcel): BriefWordingCalreZa {
            // The !! calls throw on a null string in the parcel instead of creating a null field.
            return BriefWordingCalreZa(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BriefWordingCalreZa?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }
}
