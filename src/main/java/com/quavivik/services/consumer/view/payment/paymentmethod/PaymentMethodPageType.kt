/*
 * Makes the page-type enum Parcelable by writing only its constant name as a string. CREATOR reads
 * that string back and resolves it with valueOf, so the write and read must stay symmetric.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod

import android.os.Parcel
import android.os.Parcelable

enum class PaymentMethodPageType : Parcelable {
    DETAIL_VA,
    E_WALLET,
    E_WALLET_UNBIND,
    E_WALLET_BINDING;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    class PaymentMethodPageTypeCreator : Parcelable.Creator<PaymentMethodPageType> {

        // If the string is null, !! throws a NullPointerException; if it matches no constant name,
        // valueOf throws an IllegalArgumentException.
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PaymentMethodPageType?>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodPageType> = PaymentMethodPageTypeCreator()
    }
}
