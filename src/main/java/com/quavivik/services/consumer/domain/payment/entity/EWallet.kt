/*
 * Describes an e-wallet payment option by balance, method code, logo string and activation flag,
 * and carries it across components as a Parcelable. getLogoResId maps the method code to a bundled
 * drawable, and the Parcel constructor mirrors writeToParcel field for field.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.R

data class EWallet(
    val balance: Double,
    val method: String,
    val logo: String,
    val isActivated: Boolean
) : Parcelable {

    /**
     * Compares method case-sensitively against the type strings of two PaymentMethodType entries.
     * Any other value, including an empty string, yields null, so callers must handle a missing
     * drawable.
     */
    fun getLogoResId(): Int? {
        return when (method) {
            PaymentMethodType.DANA.type -> {
                R.drawable.badge_dana
            }
            PaymentMethodType.OVO.type -> {
                R.drawable.ic_ovo
            }
            else -> {
                null
            }
        }
    }

    /**
     * The !! throws NullPointerException if a null string sits in either slot. writeToParcel
     * writes only non-null values there, because method and logo are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balance)
        parcel.writeString(method)
        parcel.writeString(logo)
        // The Boolean travels as an Int, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (isActivated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EWallet> = object : Parcelable.Creator<EWallet> {
            override fun createFromParcel(parcel: Parcel): EWallet {
                return EWallet(parcel)
            }

            override fun newArray(size: Int): Array<EWallet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
