/*
 * Carries two boolean results through Parcel, each stored as an int 1 or 0 and read back in the
 * same order with != 0. The companion object named CREATOR supplies the static field that
 * Android's Parcelable lookup expects.
 */
package com.quavivik.services.consumer.domain.account.entity

import android.os.Parcel
import android.os.Parcelable

data class UpdatePersonalData(
    val isSuccess: Boolean,
    val isSentEmailVerification: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeInt(if (isSentEmailVerification) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdatePersonalData> {
        override fun createFromParcel(parcel: Parcel): UpdatePersonalData =
            UpdatePersonalData(parcel)

        override fun newArray(size: Int): Array<UpdatePersonalData?> =
            arrayOfNulls(size)
    }
}
