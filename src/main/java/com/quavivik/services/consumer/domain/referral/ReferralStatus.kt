/*
 * Wraps a single status flag that Gson fills from the JSON key "status" and that passes through a
 * Parcel as one int.
 */
package com.quavivik.services.consumer.domain.referral

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ReferralStatus(
    @SerializedName("status")
    val status: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralStatus> = ReferralStatusCreator()
    }

    class ReferralStatusCreator : Parcelable.Creator<ReferralStatus> {

        override fun createFromParcel(parcel: Parcel): ReferralStatus {
            // Any nonzero int reads back as true; writeToParcel only writes 1 for true and 0 for
            // false.
            return ReferralStatus(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ReferralStatus?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (status) 1 else 0)
    }
}
