/*
 * Gson model of a shop home info message, image URL and active flag, passed between components as
 * a Parcelable. When it is built in Kotlin without a value, isActive defaults to true.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShopHomeInfoResponse(
    @SerializedName("info_message")
    val infoMessage: String? = null,
    @SerializedName("info_image_url")
    val infoImageUrl: String? = null,
    @SerializedName("is_active")
    val isActive: Boolean = true
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(infoMessage)
            writeString(infoImageUrl)
            // Parcel has no boolean write here, so the flag is stored as 1 or 0, and
            // createFromParcel treats any nonzero value as true.
            writeInt(if (isActive) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShopHomeInfoResponse> {
        override fun createFromParcel(parcel: Parcel): ShopHomeInfoResponse {
            // Reads the fields in the order they were written: message, image URL, then flag.
            return ShopHomeInfoResponse(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ShopHomeInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
