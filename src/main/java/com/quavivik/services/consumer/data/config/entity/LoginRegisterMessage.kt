/*
 * Carries the login and register message texts read from JSON and makes them Parcelable so they
 * can be passed between Android components. Both strings are written and read in a fixed order,
 * with the login message first.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LoginRegisterMessage(
    @SerializedName("login_message")
    val loginMessage: String,
    @SerializedName("register_message")
    val registerMessage: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel constructor reads by position, so swapping these two writes would swap the
     * messages on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loginMessage)
        parcel.writeString(registerMessage)
    }

    /**
     * Both strings were written non-null, so !! holds for parcels produced by writeToParcel. A
     * parcel that holds a null at either position throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRegisterMessage> = object : Parcelable.Creator<LoginRegisterMessage> {
            override fun createFromParcel(parcel: Parcel): LoginRegisterMessage {
                return LoginRegisterMessage(parcel)
            }

            override fun newArray(size: Int): Array<LoginRegisterMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
