/*
 * Wraps a list of image URLs so it can be passed in a Bundle. The list is written as a string list
 * and read back as an ArrayList.
 */
package com.quavivik.services.consumer.view.shipment.detail.ixnoto.entity

import android.os.Parcel
import android.os.Parcelable

data class UrlImages(
    val items: List<String>
) : Parcelable {

    class UrlImagesCreator : Parcelable.Creator<UrlImages> {
        override fun createFromParcel(parcel: Parcel): UrlImages {
            // The !! throws if the parcel holds a null list at this position.
            return UrlImages(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<UrlImages?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(items)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlImages> = UrlImagesCreator()
    }
}
