/*
 * Describes a banner and makes it Parcelable so it can be passed between Android components.
 * writeToParcel writes fields in constructor order and CREATOR reads them back in that same order.
 * Because imageUrl and isBannerOverride are var, whatever values they hold when the banner is
 * written are what the receiver gets.
 */
package com.quavivik.services.consumer.domain.banner.entity

import android.os.Parcel
import android.os.Parcelable

data class Banner(
    val id: Long,
    val name: String,
    val description: String,
    var imageUrl: String,
    val targetUrl: String,
    val categoryId: String,
    val createdAt: String,
    var isBannerOverride: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            // Positional reads: a long, six strings, then an int turned back into the override
            // flag.
            return Banner(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(targetUrl)
        parcel.writeString(categoryId)
        parcel.writeString(createdAt)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isBannerOverride) 1 else 0)
    }
}
