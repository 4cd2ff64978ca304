/*
 * Groups a free-insurance offer and an on-time guarantee and parcels them as one unit with no
 * header of its own. Its constructor and writeToParcel call each nested type in turn,
 * FreeInsurance first, so a reader sees the insurance fields followed directly by the guarantee
 * fields. This stream is also embedded inside SubscriptionActive's parcel. Each nested type offers
 * an EMPTY value with active set to false, and these combine into this class's EMPTY.
 */
package com.quavivik.services.consumer.domain.account.entity

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionExtraBenefit(
    val freeInsurance: FreeInsurance,
    val onTimeGuarantee: OnTimeGuarantee
) : Parcelable {

    constructor(parcel: Parcel) : this(
        FreeInsurance.createFromParcel(parcel),
        OnTimeGuarantee.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        freeInsurance.writeToParcel(parcel, flags)
        onTimeGuarantee.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    data class FreeInsurance(
        val active: Boolean,
        val maxPrice: Double
    ) : Parcelable {
        /**
         * Booleans travel as an int, 1 for true and 0 for false; any non-zero int reads back as
         * true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (active) 1 else 0)
            parcel.writeDouble(maxPrice)
        }

        override fun describeContents(): Int = 0

        /**
         * Eligible only when the offer is active and the good's value, widened to Double for the
         * comparison, does not exceed maxPrice; with maxPrice 100000.0, a value of 100000 passes
         * and 100001 fails.
         */
        fun isEligible(goodValue: Long): Boolean {
            return active && goodValue <= maxPrice
        }

        companion object CREATOR : Parcelable.Creator<FreeInsurance> {
            override fun createFromParcel(parcel: Parcel): FreeInsurance {
                return FreeInsurance(parcel)
            }

            override fun newArray(size: Int): Array<FreeInsurance?> {
                return arrayOfNulls(size)
            }

            val EMPTY = FreeInsurance(active = false, maxPrice = 0.0)
        }
    }

    data class OnTimeGuarantee(
        val active: Boolean,
        val type: String,
        val value: Double,
        val disburseOption: String,
        val onTimeStatus: String
    ) : Parcelable {
        /**
         * Read order must match writeToParcel: active flag, type, value, disburseOption,
         * onTimeStatus; a null string in the parcel throws on !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (active) 1 else 0)
            parcel.writeString(type)
            parcel.writeDouble(value)
            parcel.writeString(disburseOption)
            parcel.writeString(onTimeStatus)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OnTimeGuarantee> {
            override fun createFromParcel(parcel: Parcel): OnTimeGuarantee {
                return OnTimeGuarantee(parcel)
            }

            override fun newArray(size: Int): Array<OnTimeGuarantee?> {
                return arrayOfNulls(size)
            }

            val EMPTY = OnTimeGuarantee(
                active = false,
                type = "",
                value = 0.0,
                disburseOption = "",
                onTimeStatus = ""
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionExtraBenefit> {
        override fun createFromParcel(parcel: Parcel): SubscriptionExtraBenefit {
            return SubscriptionExtraBenefit(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionExtraBenefit?> {
            return arrayOfNulls(size)
        }

        /**
         * Because its insurance part is inactive, isEligible on it returns false for any value.
         */
        val EMPTY = SubscriptionExtraBenefit(
            freeInsurance = FreeInsurance.EMPTY,
            onTimeGuarantee = OnTimeGuarantee.EMPTY
        )
    }
}
