/*
 * Holds a title, subtitle and image string for a sender page and for a receiver page. Gson fills
 * them from snake_case JSON keys, and the class can pass between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must handle the six strings in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeaderContent(
    @SerializedName("sender_page_title")
    val senderPageTitle: String,
    @SerializedName("sender_page_subtitle")
    val senderPageSubtitle: String,
    @SerializedName("sender_page_image")
    val senderPageImage: String,
    @SerializedName("receiver_page_title")
    val receiverPageTitle: String,
    @SerializedName("receiver_page_subtitle")
    val receiverPageSubtitle: String,
    @SerializedName("receiver_page_image")
    val receiverPageImage: String
) : Parcelable {
    /**
     * Reads the strings back in declaration order. Each !! throws NullPointerException if the
     * parcel holds null at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Writes the fields in the exact order the parcel constructor reads them; reordering either
     * side swaps values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(senderPageTitle)
        with(parcel) {
            writeString(senderPageSubtitle)
            writeString(senderPageImage)
            writeString(receiverPageTitle)
            writeString(receiverPageSubtitle)
            writeString(receiverPageImage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderContent> {
        override fun createFromParcel(parcel: Parcel): HeaderContent {
            return HeaderContent(parcel)
        }

        override fun newArray(size: Int): Array<HeaderContent?> {
            return arrayOfNulls(size)
        }
    }
}
