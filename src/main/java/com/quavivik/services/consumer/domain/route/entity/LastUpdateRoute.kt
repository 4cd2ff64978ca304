/*
 * Holds one update-time string and lets it pass through a Parcel, where writeToParcel writes that
 * single string and the creator reads it back.
 */
package com.quavivik.services.consumer.domain.route.entity

import android.os.Parcel
import android.os.Parcelable

data class LastUpdateRoute(
    val updateAt: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastUpdateRoute> = LastUpdateRouteCreator()
    }

    class LastUpdateRouteCreator : Parcelable.Creator<LastUpdateRoute> {

        /**
         * The read must mirror writeToParcel, which writes only updateAt.
         */
        override fun createFromParcel(parcel: Parcel): LastUpdateRoute {
            return LastUpdateRoute(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LastUpdateRoute?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(updateAt)
    }
}
