package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import wa.c_2

data class HomePageShopBanner(
    @field:c_2("banner")
    val banner: String,
    @field:c_2("background")
    val background: String
) : Parcelable {
    /**
     * Both strings are read with !!, so unparcelling throws if either arrives as null. Banner is
     * read before background, as written.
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
