/*
 * Groups three wording strings, for the enabled, disabled and edit-disabled states, and moves them
 * through a Parcel in declaration order.
 */
package com.quavivik.services.consumer.domain.config.entity

import android.os.Parcel
import android.os.Parcelable

data class WordingCodToggle(
    val enableWording: String,
    val disableWording: String,
    val editDisableWording: String,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WordingCodToggle> =
            object : Parcelable.Creator<WordingCodToggle> {
                // Reads in the same order writeToParcel writes; the !! assertions hold because
                // each property is non-null and so is always written as a non-null string.
                override fun createFromParcel(parcel: Parcel): WordingCodToggle {
                    return WordingCodToggle(
                        enableWording = parcel.readString()!!,
                        disableWording = parcel.readString()!!,
                        editDisableWording = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<WordingCodToggle?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enableWording)
        parcel.writeString(disableWording)
        parcel.writeString(editDisableWording)
    }
}
