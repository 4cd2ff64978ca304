/*
 * Wraps a single code string so it can travel between Android components as a Parcel;
 * writeToParcel writes the one string and CREATOR reads it back through the Parcel constructor.
 */
package com.quavivik.services.consumer.domain.referral

import android.os.Parcel
import android.os.Parcelable

data class ReferralCode(
    val code: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralCode> {
        override fun createFromParcel(parcel: Parcel): ReferralCode {
            return ReferralCode(parcel)
        }

        override fun newArray(size: Int): Array<ReferralCode?> {
            return arrayOfNulls(size)
        }
    }
}
