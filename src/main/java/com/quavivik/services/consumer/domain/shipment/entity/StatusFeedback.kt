/*
 * Carries one boolean status through Android parcels and stores it as an int, the encoding that
 * both the creator and writeToParcel use.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class StatusFeedback(
    val status: Boolean
) : Parcelable {
    class StatusFeedbackCreator : Parcelable.Creator<StatusFeedback> {
        override fun createFromParcel(parcel: Parcel): StatusFeedback {
            return StatusFeedback(
                status = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StatusFeedback?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Encodes true as 1 and false as 0, and the creator reads any non-zero int back as true.
        dest.writeInt(if (status) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusFeedback> = StatusFeedbackCreator()
    }
}
