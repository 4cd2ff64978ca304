/*
 * Carries a referral code, benefit header and detail texts, a list of terms and a share text, and
 * lets them travel between Android components as a Parcel. writeToParcel writes the five fields in
 * declaration order, and the creator reads them back in that same order, so both sides must change
 * together.
 */
package com.quavivik.services.consumer.domain.referral

import android.os.Parcel
import android.os.Parcelable

data class ReferralDetail(
    val referralCode: String,
    val benefitHeader: String,
    val benefitDetail: String,
    val termCondition: List<String>,
    val shareWording: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralDetail> = ReferralDetailCreator()
    }

    class ReferralDetailCreator : Parcelable.Creator<ReferralDetail> {

        override fun createFromParcel(parcel: Parcel): ReferralDetail {
            return ReferralDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReferralDetail?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(referralCode)
        out.writeString(benefitHeader)
        out.writeString(benefitDetail)
        // The terms list is written so that createStringArrayList on the read side can rebuild it.
        out.writeStringList(termCondition)
        out.writeString(shareWording)
    }
}
