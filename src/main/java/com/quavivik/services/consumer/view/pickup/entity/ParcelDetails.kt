/*
 * Wraps a list of AlleTor items so it can be passed through an Android Parcel. writeToParcel
 * writes the item count and then each item. ParcelCreator reads them back in the same order, so
 * the two sides must stay in step.
 */
package com.quavivik.services.consumer.view.pickup.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.shipment.entity.AlleTor

data class ParcelDetails(
    val items: ArrayList<AlleTor>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(items.size)
            // Each item writes its own fields, so the layout depends on AlleTor.CREATOR reading
            // back exactly what AlleTor.writeToParcel writes.
            for (item in items) item.writeToParcel(this, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<ParcelDetails> {

        override fun createFromParcel(parcel: Parcel): ParcelDetails {
            return parcel.run {
                // Reads back the count written by writeToParcel, then that many items through
                // AlleTor.CREATOR. Zero gives an empty list.
                val size = readInt()
                val items = ArrayList<AlleTor>(size)
                for (i in 0 until size) items.add(AlleTor.CREATOR.createFromParcel(parcel))
                ParcelDetails(
                    items
                )
            }
        }

        override fun newArray(size: Int): Array<ParcelDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static Java field, because the Parcelable mechanism looks for a static
         * CREATOR.
         */
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
