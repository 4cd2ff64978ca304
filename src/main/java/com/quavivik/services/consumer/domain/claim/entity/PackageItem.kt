package com.quavivik.services.consumer.domain.claim.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

/**
 * Field order here is the parcel layout; the Parcel constructor and writeToParcel must list fields
 * in this same sequence.
 */
data class PackageItem(
        val packageId: String,
        val chargeableWeight: Double,
        val productType: String,
        val sender_name: String,
        val sender_phone: PhoneNumber,
        val sender_address: String,
        val recipient_name: String,
        val recipient_phone: PhoneNumber,
        val recipient_address: String,
        val total_delivery_fee: Long,
        val insurance_rate: Long,
        val total_fee: Long,
        val totalAdjustment: Double,
) : Parcelable {
    /**
     * Reads must match writeToParcel step for step; a reordered or missing read shifts every later
     * field. Each readString()!! throws if a null was written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            PhoneNumber.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            PhoneNumber.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readDouble(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        parcel.writeDouble(chargeableWeight)
        parcel.writeString(productType)
        parcel.writeString(sender_name)
        // The phone number is written inline rather than as a Parcelable, so it is read back
        // through PhoneNumber.CREATOR directly.
        sender_phone.writeToParcel(parcel, flags)
        parcel.writeString(sender_address)
        parcel.writeString(recipient_name)
        recipient_phone.writeToParcel(parcel, flags)
        parcel.writeString(recipient_address)
        parcel.writeLong(total_delivery_fee)
        parcel.writeLong(insurance_rate)
        parcel.writeLong(total_fee)
        parcel.writeDouble(totalAdjustment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageItem> {
            override fun createFromParcel(parcel: Parcel): PackageItem {
                return PackageItem(parcel)
            }

            override fun newArray(size: Int): Array<PackageItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
