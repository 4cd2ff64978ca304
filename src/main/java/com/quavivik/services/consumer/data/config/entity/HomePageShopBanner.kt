/*
 * Holds a banner string and a background string from JSON, and passes them through a Parcel in the
 * order banner, then background.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomePageShopBanner(
    @field:SerializedName("banner")
    val banner: String,
    @field:SerializedName("background")
    val background: String
) : Parcelable {
    /**
     * The !! makes a null read throw here, so both strings must be non-null when they are written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(background)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomePageShopBanner> {
        override fun createFromParcel(parcel: Parcel): HomePageShopBanner {
            return HomePageShopBanner(parcel)
        }

        override fun newArray(size: Int): Array<HomePageShopBanner?> {
            return arrayOfNulls(size)
        }
    }
}
