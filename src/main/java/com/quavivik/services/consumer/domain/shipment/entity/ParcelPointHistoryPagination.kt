/*
 * Holds one page of parcel point history entries plus an expiry flag, and makes them parcelable on
 * Android. The Parcel constructor reads fields in the exact order writeToParcel writes them: the
 * page, the entry count, each entry through its own creator, then the flag as an int. CREATOR
 * wraps that constructor for the platform.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class ParcelPointHistoryPagination(
    val page: Int,
    val data: List<ParcelPointHistory>,
    val isExpiredSoon: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        page = parcel.readInt(),
        data = arrayListOf<ParcelPointHistory>().also {
            // The count written just before the entries decides how many entries are read back, so
            // a count of zero yields an empty list.
            repeat(parcel.readInt()) { _ ->
                it.add(
                    ParcelPointHistory.CREATOR.createFromParcel(parcel)
                )
            }
        },
        isExpiredSoon = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(data.size)
        data.forEach { history ->
            history.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isExpiredSoon) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelPointHistoryPagination> {
        override fun createFromParcel(parcel: Parcel): ParcelPointHistoryPagination {
            return ParcelPointHistoryPagination(parcel)
        }

        override fun newArray(size: Int): Array<ParcelPointHistoryPagination?> {
            return arrayOfNulls(size)
        }
    }

}
