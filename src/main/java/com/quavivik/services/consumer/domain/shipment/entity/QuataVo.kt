/*
 * Wraps one page of PosData entries together with its Pagination so the page can be passed in a
 * Parcel, written as the pagination, then a count, then each entry.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.claim.entity.Pagination

data class QuataVo(
    val pagination: Pagination,
    val data: List<PosData>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        pagination = Pagination.CREATOR.createFromParcel(parcel),
        data = arrayListOf<PosData>().apply {
            val count = parcel.readInt()
            repeat(count) {
                // Each entry was stored with writeParcelable, which records the entry's concrete
                // class, so a subclass such as QuataVoData comes back as itself; a null entry
                // fails on !!.
                add(parcel.readParcelable(QuataVo::class.java.classLoader)!!)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pagination.writeToParcel(parcel, flags)
        parcel.writeInt(data.size)
        data.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuataVo> {
        override fun createFromParcel(parcel: Parcel): QuataVo {
            return QuataVo(parcel)
        }

        override fun newArray(size: Int): Array<QuataVo?> {
            return arrayOfNulls(size)
        }
    }
}
