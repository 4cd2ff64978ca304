/*
 * Lists the authentication flows as a Parcelable enum, written to a Parcel as its constant name
 * and restored by looking that name up.
 */
package com.quavivik.services.consumer.view.common

import android.os.Parcel
import android.os.Parcelable

enum class AuthenticationType : Parcelable {
    LOGIN, REGISTER, FORGOT_PASSWORD, GOOGLE_REGISTER;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationType> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AuthenticationType> {
        override fun createFromParcel(parcel: Parcel): AuthenticationType {
            // The string read must match a constant name exactly; a null string or an unknown name
            // throws here.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthenticationType?> {
            return arrayOfNulls(size)
        }
    }
}
