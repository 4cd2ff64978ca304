/*
 * Holds a partner entry that Gson fills from JSON keys such as image_url and deeplink_url, and
 * that Android can pass in a Parcel as five nullable strings.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PosPartner(
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("deeplink_url") val deeplinkUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and createFromParcel reads them back by position,
     * so adding or reordering a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.type)
        parcel.writeString(this.description)
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.deeplinkUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PosPartner> = object : Parcelable.Creator<PosPartner> {
            override fun createFromParcel(parcel: Parcel): PosPartner {
                return PosPartner(
                    title = parcel.readString(),
                    type = parcel.readString(),
                    description = parcel.readString(),
                    imageUrl = parcel.readString(),
                    deeplinkUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PosPartner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
