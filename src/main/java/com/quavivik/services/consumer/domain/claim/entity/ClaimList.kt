/*
 * Holds one page of claims with its pagination and parcels both. Pagination's fields come first,
 * then the claim count, then each ClaimDetail inline.
 */
package com.quavivik.services.consumer.domain.claim.entity

import android.os.Parcel
import android.os.Parcelable

data class ClaimList(
    val pagination: Pagination,
    val data: List<ClaimDetail>
) : Parcelable {
    /**
     * The Pagination creator must consume exactly what pagination.writeToParcel wrote; otherwise
     * the count read next is taken from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        pagination = Pagination.CREATOR.createFromParcel(parcel),
        data = ArrayList<ClaimDetail>().apply {
            repeat(parcel.readInt()) {
                add(ClaimDetail(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside apply, this is the parcel, so the nested writers and the count go into the same
        // stream.
        parcel.apply {
            pagination.writeToParcel(this, flags)
            // The count lets the reader know how many ClaimDetail records to rebuild, including
            // zero for an empty page.
            writeInt(data.size)
            data.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClaimList> {
        override fun createFromParcel(parcel: Parcel): ClaimList {
            return ClaimList(parcel)
        }

        override fun newArray(size: Int): Array<ClaimList?> {
            return arrayOfNulls(size)
        }
    }
}
