/*
 * Parcelable holder of two optional balance page strings, written to and read from a parcel by
 * hand in a fixed order.
 */
package com.quavivik.services.consumer.domain.config.entity

import android.os.Parcel
import android.os.Parcelable

data class BalancePendingInfo(val balancePage: String?, val balancePendingHistoryPage: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balancePage)
        parcel.writeString(balancePendingHistoryPage)
    }

    companion object CREATOR : Parcelable.Creator<BalancePendingInfo> {
        override fun createFromParcel(parcel: Parcel): BalancePendingInfo {
            // Reads must follow the write order in writeToParcel, balancePage first and then
            // balancePendingHistoryPage; reordering either side swaps the two fields.
            return BalancePendingInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BalancePendingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
