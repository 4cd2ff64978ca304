/*
 * Holds a page number, a page size and a total item count, plus an optional interval, and parcels
 * them as three ints followed by a flagged fourth. hasNextPage works out from these counts whether
 * more items remain.
 */
package com.quavivik.services.consumer.domain.claim.entity

import android.os.Parcel
import android.os.Parcelable

data class Pagination(
    val page: Int = 0,
    val perPage: Int = 0,
    val totalItem: Int = 0,
    val intervalDay: Int? = null
) : Parcelable {

    /**
     * Mirrors the flag from writeToParcel: 0 means intervalDay was null and nothing follows,
     * otherwise the next int is the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(perPage)
        parcel.writeInt(totalItem)
        // A 0/1 flag tells whether intervalDay follows
        if (intervalDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intervalDay)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Worked example: totalItem 45 with perPage 20 gives true at page 2 (45 > 40) and false at
     * page 3 (45 > 60). With all defaults it is 0 > 0, so false.
     */
    fun hasNextPage(): Boolean {
        return this.totalItem > (this.page * this.perPage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pagination> {
            override fun createFromParcel(parcel: Parcel): Pagination {
                return Pagination(parcel)
            }

            override fun newArray(size: Int): Array<Pagination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
