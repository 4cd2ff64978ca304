/*
 * Holds a phone number and a balance, read from JSON under the keys "phone" and "balance", and
 * lets them pass through an Android Parcel by writing and reading those two fields in the same
 * order.
 */
package com.quavivik.services.consumer.domain.dana.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import payment.PaymentMethodDetail

data class BalanceDana(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("balance")
    override val balance: Double
) : PaymentMethodDetail, Parcelable {

    /**
     * Field order here must match the reads in createFromParcel: the phone string first, then the
     * balance double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeDouble(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceDana> = object : Parcelable.Creator<BalanceDana> {
            override fun createFromParcel(parcel: Parcel): BalanceDana {
                return BalanceDana(
                    parcel.readString()!!,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<BalanceDana?> {
                return arrayOfNulls(size)
            }
        }
    }
}
