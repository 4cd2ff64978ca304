/*
 * Holds a shipping address that can be rendered as multi-line display text or passed through an
 * Android Parcel. writeToParcel and ECommerceAddressCreator.createFromParcel must handle the same
 * fields in the same order, and CREATOR hands that creator to the platform. isPrimary is the only
 * mutable field.
 */
package com.quavivik.services.consumer.domain.ecommerce.entity

import android.os.Parcel
import android.os.Parcelable

data class ECommerceAddress(
    val id: Long,
    val label: String,
    val receiverName: String,
    val province: String,
    val city: String,
    val region: String,
    val postalCode: Int,
    val fullAddress: String,
    var isPrimary: Boolean
) : Parcelable {

    /**
     * Builds four lines: the full address, then city and region joined by " - ", then the
     * province, then the postal code printed as a plain Int.
     */
    fun formatAddress(): String {
        return StringBuilder()
            .append(fullAddress)
            .append('\n')
            .append("$city - $region")
            .append('\n')
            .append(province)
            .append('\n')
            .append(postalCode)
            .toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(label)
            writeString(receiverName)
            writeString(province)
            writeString(city)
            writeString(region)
            writeInt(postalCode)
            writeString(fullAddress)
            // Parcel has no Boolean slot here, so the flag goes as 1 or 0, and any nonzero value
            // reads back as true.
            writeInt(if (isPrimary) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ECommerceAddressCreator : Parcelable.Creator<ECommerceAddress> {
        override fun createFromParcel(parcel: Parcel): ECommerceAddress {
            // Reads in writeToParcel's order. A null string read from the parcel makes !! throw.
            return ECommerceAddress(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ECommerceAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceAddress> = ECommerceAddressCreator()
    }
}
