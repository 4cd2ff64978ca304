/*
 * Records which pop-up banner was shown and when, and tells whether that showing is at least a
 * full day old; both fields travel through a Parcel.
 */
package com.quavivik.services.consumer.data.preference.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.concurrent.TimeUnit

data class CurrentPopUpBanner(
    val bannerId: Long,
    val dateShown: Date
) : Parcelable {

    val isShownOverADayAgo: Boolean
        get() {
            val diffDate = Date().time - dateShown.time
            // toDays truncates, so 23 hours 59 minutes gives 0 and false while 25 hours gives 1
            // and true; a dateShown in the future gives a negative count and false.
            return TimeUnit.MILLISECONDS.toDays(diffDate) > 0
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(bannerId)
        parcel.writeSerializable(dateShown)
    }

    companion object CREATOR : Parcelable.Creator<CurrentPopUpBanner> {
        override fun createFromParcel(parcel: Parcel): CurrentPopUpBanner {
            return CurrentPopUpBanner(
                parcel.readLong(),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<CurrentPopUpBanner?> {
            return arrayOfNulls(size)
        }
    }
}
