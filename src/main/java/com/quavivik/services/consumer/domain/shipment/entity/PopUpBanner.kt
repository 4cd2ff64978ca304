package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Data for a pop up banner
 *
 * @param id, Unique Identifier of the Banner
 * @param title, Title of the banner or the event
 * @param type, Description Type of the banner
 * @param location, Location of the banner in which page that will show
 * @param timer, countdown time for the banner to showed
 * @param frequency, how many times the banner show, based on [PopUpFrequencyType]
 * @param imageUrl, image in the pop up banner
 * @param deeplinkUrl, implicit link in the banner
 */
data class PopUpBanner(
    val id: Long,
    val title: String,
    val type: String,
    val location: String,
    val timer: Long,
    val frequency: PopUpFrequencyType,
    val imageUrl: String,
    val deeplinkUrl: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PopUpBanner> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Moving a field on one side
         * only shifts every later read. The strings are non-null on the write side, so the !!
         * assertions hold for parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel): PopUpBanner {
            return PopUpBanner(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                PopUpFrequencyType.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PopUpBanner?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(location)
        parcel.writeLong(timer)
        // Writes the frequency inline as its own name string. PopUpFrequencyType.CREATOR reads it
        // back at the same position.
        frequency.writeToParcel(parcel, flags)
        parcel.writeString(imageUrl)
        parcel.writeString(deeplinkUrl)
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }
}
