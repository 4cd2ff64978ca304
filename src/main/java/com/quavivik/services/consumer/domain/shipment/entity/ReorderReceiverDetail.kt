/*
 * Holds the name, address and phone of a reordered shipment's receiver, parceled by hand so that
 * ReorderDetail can write it inline. Fields go in the order name, address, phone, and
 * createFromParcel must read them in that same order.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class ReorderReceiverDetail(
    val name: String,
    val address: String,
    val phone: PhoneNumber
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(address)
            // The phone is written inline with PhoneNumber's own writeToParcel, so the reader uses
            // PhoneNumber.CREATOR at this same position.
            phone.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReorderReceiverDetail> = object : Parcelable.Creator<ReorderReceiverDetail> {
            override fun createFromParcel(source: Parcel): ReorderReceiverDetail {
                return ReorderReceiverDetail(
                    name = source.readString()!!,
                    address = source.readString()!!,
                    phone = PhoneNumber.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<ReorderReceiverDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
