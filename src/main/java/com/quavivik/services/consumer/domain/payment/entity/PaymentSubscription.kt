/*
 * Holds one subscription offer, with its base and current price, discount flag and duration, as a
 * data class that Android can pass between components as a Parcel. writeToParcel flattens the
 * fields and the nested creator rebuilds them. Both must use the same fields in the same order,
 * because a Parcel stores values without names. CREATOR is the static field Android looks up to
 * rebuild instances.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class PaymentSubscription(
    val id: Long,
    val priceBase: Double,
    val price: Double,
    val isDiscounted: Boolean,
    val subscriptionId: Long,
    val name: String,
    val duration: Int,
    var subscriptionIcon: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSubscription> = PaymentSubscriptionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeDouble(priceBase)
        parcel.writeDouble(price)
        parcel.writeInt(if (isDiscounted) 1 else 0) // Writing boolean as integer
        parcel.writeLong(subscriptionId)
        parcel.writeString(name)
        parcel.writeInt(duration)
        parcel.writeString(subscriptionIcon)
    }

    class PaymentSubscriptionCreator : Parcelable.Creator<PaymentSubscription> {
        /**
         * The reads mirror writeToParcel exactly. name and subscriptionIcon are non-null
         * properties, so they are always written as real strings, and the !! only throws if the
         * parcel was not written by this class.
         */
        override fun createFromParcel(parcel: Parcel): PaymentSubscription {
            return PaymentSubscription(
                id = parcel.readLong(),
                priceBase = parcel.readDouble(),
                price = parcel.readDouble(),
                isDiscounted = parcel.readInt() != 0, // Reading integer as boolean
                subscriptionId = parcel.readLong(),
                name = parcel.readString()!!,
                duration = parcel.readInt(),
                subscriptionIcon = parcel.readString()!!
            )
        }

        /**
         * Parcel uses this to build typed arrays of the right size. Every slot starts as null and
         * is filled by the caller.
         */
        override fun newArray(size: Int): Array<PaymentSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
