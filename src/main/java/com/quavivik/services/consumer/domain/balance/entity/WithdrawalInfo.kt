/*
 * Holds withdrawal limits and terms, mapped from snake_case JSON keys through Gson annotations,
 * and carries them between Android components as a Parcelable. writeToParcel writes the six fields
 * in constructor order and CREATOR reads them back in that same order, so adding, removing or
 * reordering a field must change both methods together.
 */
package com.quavivik.services.consumer.domain.balance.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WithdrawalInfo(
    @SerializedName("min_amount") val minAmount: Long,
    @SerializedName("max_process_days") val maxProcessDays: Long,
    @SerializedName("charge_amount") val chargeAmount: Long,
    @SerializedName("terms_title") val termsTitle: String,
    @SerializedName("terms") val terms: List<String>,
    @SerializedName("withdrawal_limit") val withdrawalLimit: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WithdrawalInfo> {
        override fun createFromParcel(parcel: Parcel): WithdrawalInfo {
            // Each read must match the write type at the same position: three longs, a string, a
            // string list, then an int.
            return WithdrawalInfo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WithdrawalInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minAmount)
        parcel.writeLong(maxProcessDays)
        parcel.writeLong(chargeAmount)
        parcel.writeString(termsTitle)
        // Pairs with createStringArrayList in CREATOR, which rebuilds the list on the receiving
        // side.
        parcel.writeStringList(terms)
        parcel.writeInt(withdrawalLimit)
    }
}
