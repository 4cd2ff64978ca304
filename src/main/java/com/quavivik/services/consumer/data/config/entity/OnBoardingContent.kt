/*
 * Holds one onboarding screen's image URL, title, subtitle and optional drawable, filled from JSON
 * keys by Gson and passed between Android components as a Parcelable. The creator must read the
 * fields in exactly the order writeToParcel writes them.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OnBoardingContent(
    @SerializedName("image") val imageUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    val imageDrawable: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // For a non-null drawable, the also block writes the flag 1 before the outer call writes
        // the value, so 7 goes out as 1 then 7, while null goes out as a single 0.
        parcel.writeInt(imageDrawable?.also { parcel.writeInt(1) } ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingContent> {
        override fun createFromParcel(parcel: Parcel): OnBoardingContent {
            return OnBoardingContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // A zero flag marks a missing drawable; otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OnBoardingContent?> {
            return arrayOfNulls(size)
        }
    }
}
