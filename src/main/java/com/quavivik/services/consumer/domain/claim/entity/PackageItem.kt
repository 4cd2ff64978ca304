/*
 * Holds one package's weight, product type, sender and recipient details and fee figures, and
 * passes them between Android components as a Parcelable. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them. Both phone numbers are written and read inline by
 * PhoneNumber's own parcel code. CREATOR is the hook Android uses to rebuild an instance.
 */
package com.quavivik.services.consumer.domain.claim.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class PackageItem(
        val packageId: String,
        val chargeableWeight: Double,
        val productType: String,
        val senderName: String,
        val senderPhone: PhoneNumber,
        val senderAddress: String,
        val recipientName: String,
        val recipientPhone: PhoneNumber,
        val recipientAddress: String,
        val totalDeliveryFee: Long,
        val insuranceRate: Long,
        val totalFee: Long,
        val totalAdjustment: Double,
) : Parcelable {
    /**
     * Reads the fields in writeToParcel's order. Each !! throws if a string slot held null, so
     * every string must have been written non-null.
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

    /**
     * Any change to field order or types here must be mirrored in the parcel constructor, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        parcel.writeDouble(chargeableWeight)
        parcel.writeString(productType)
        parcel.writeString(senderName)
        // Written inline rather than through writeParcelable, so no class name precedes it and
        // PhoneNumber.CREATOR.createFromParcel reads it back directly.
        senderPhone.writeToParcel(parcel, flags)
        parcel.writeString(senderAddress)
        parcel.writeString(recipientName)
        recipientPhone.writeToParcel(parcel, flags)
        parcel.writeString(recipientAddress)
        parcel.writeLong(totalDeliveryFee)
        parcel.writeLong(insuranceRate)
        parcel.writeLong(totalFee)
        parcel.writeDouble(totalAdjustment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where the Parcelable
         * machinery looks for it.
         */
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
