/*
 * Holds a package that a claim can be filed for and carries it between Android components as a
 * Parcelable. writeToParcel and ClaimablePackageCreator.createFromParcel must handle the fields in
 * the same order, because the parcel stores only values and no names. The creation date travels as
 * a Serializable, and only destination and productType may be null.
 */
package com.quavivik.services.consumer.domain.claim.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import java.util.Date

data class ClaimablePackage(
    val packageId: String,
    val packageStatusId: String,
    val packageStatus: String,
    val shipmentId: String,
    val recipientName: String,
    val recipientAddress: String,
    val packageCreatedAt: Date,
    val destination: String? = null,
    val productType: String? = null
) : Parcelable {

    /**
     * Returns true only when productType equals one of the two OTOPACK values; a null productType
     * gives false.
     */
    fun isOtopack(): Boolean {
        return productType == TariffProductType.OTOPACK150.value ||
                productType == TariffProductType.OTOPACK250.value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageId)
        dest.writeString(packageStatusId)
        dest.writeString(packageStatus)
        dest.writeString(shipmentId)
        dest.writeString(recipientName)
        dest.writeString(recipientAddress)
        // The Date goes through Java serialization; the creator casts it back to Date.
        dest.writeSerializable(packageCreatedAt)
        dest.writeString(destination)
        dest.writeString(productType)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ClaimablePackage> = ClaimablePackageCreator()
    }

    class ClaimablePackageCreator : Parcelable.Creator<ClaimablePackage> {
        override fun newArray(size: Int): Array<ClaimablePackage?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): ClaimablePackage {
            // The first six reads use !!, so a null stored for a non-null field throws a
            // NullPointerException here; the last two stay nullable.
            return ClaimablePackage(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readSerializable() as Date,
                source.readString(),
                source.readString()
            )
        }
    }
}
