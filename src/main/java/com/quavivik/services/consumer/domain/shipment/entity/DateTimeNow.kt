/*
 * Pairs a server time with a local time and moves both through a Parcel as Java-serialized Date
 * objects, with no presence flags.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DateTimeNow(
    val serverTime: Date,
    val localTime: Date
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateTimeNow> = DateTimeNowCreator()
    }

    class DateTimeNowCreator : Parcelable.Creator<DateTimeNow> {
        /**
         * Reads serverTime first and localTime second, the same order writeToParcel uses. Both
         * fields are non-null, so the non-null casts match what the writer always emits.
         */
        override fun createFromParcel(source: Parcel) = DateTimeNow(
            source.readSerializable() as Date,
            source.readSerializable() as Date
        )

        override fun newArray(size: Int): Array<DateTimeNow?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(serverTime)
        parcel.writeSerializable(localTime)
    }
}
