/*
 * Enumerates kinds of PIN request, each with a lowercase value string that differs from its
 * constant name. Parceling writes the constant name and reads it back with valueOf, so only the
 * name round-trips; valueOf given a lowercase value would throw.
 */
package com.quavivik.services.consumer.domain.authentication

import android.os.Parcel
import android.os.Parcelable

enum class PinRequestType(val value: String) : Parcelable {
    CREATE_PIN(value = "create_pin"),
    UPDATE_PIN(value = "update_pin"),
    VALIDATE_PIN(value = "validate_pin"),
    FORGOT_PIN(value = "forgot_pin"),
    ENTER_PIN(value = "enter_pin");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PinRequestType> {
        override fun createFromParcel(parcel: Parcel): PinRequestType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PinRequestType?> {
            return arrayOfNulls(size)
        }
    }
}
