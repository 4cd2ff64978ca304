/*
 * Holds a reference from an earlier package (oldPackage), with its destination, its creation time
 * and the recipient Account, and passes it as a Parcelable. It writes two strings, then the Date
 * through Java serialization, then the Account inline. The creator reads them back in that same
 * order.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.account.entity.Account
import java.util.Date

class PaymentReferencePackage(
    val oldPackage: String,
    val destination: String,
    val createdAt: Date,
    val recipient: Account,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentReferencePackage> = PaymentReferencePackageCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(oldPackage)
        dest.writeString(destination)
        // The Date goes through Java serialization, and the reader casts readSerializable back to
        // Date.
        dest.writeSerializable(createdAt)
        // The Account is written inline with no presence flag, so recipient is always read back
        // with Account.CREATOR.
        recipient.writeToParcel(dest, flags)
    }

    class PaymentReferencePackageCreator : Parcelable.Creator<PaymentReferencePackage> {
        override fun createFromParcel(parcel: Parcel): PaymentReferencePackage {
            // Arguments are evaluated left to right, which fixes the read order to match
            // writeToParcel.
            return PaymentReferencePackage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                Account.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<PaymentReferencePackage?> {
            return arrayOfNulls(size)
        }
    }
}
