/*
 * Holds a name and a package count and writes them into a Parcel as a string followed by an int,
 * which is the order the creator reads them back in.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A plain class rather than a data class, so instances compare by reference.
 */
class StatusReport(
    val name: String,
    val packageQuantity: Int
) : Parcelable {
    class StatusReportCreator : Parcelable.Creator<StatusReport> {
        override fun createFromParcel(parcel: Parcel): StatusReport {
            return StatusReport(
                name = parcel.readString()!!,
                packageQuantity = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StatusReport?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(packageQuantity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusReport> = StatusReportCreator()
    }
}
