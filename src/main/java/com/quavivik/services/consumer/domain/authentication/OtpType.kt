/*
 * Lists the purposes an OTP can be requested for, each with a string value, and maps every
 * constant to a string resource id. The enum is Parcelable by constant name, so reading a parcel
 * restores the same constant through valueOf whatever its value is.
 */
package com.quavivik.services.consumer.domain.authentication

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.R

enum class OtpType(
    val value: String
) : Parcelable {
    REGISTER("REGISTER"),
    PASSWORD_RESET("PASSWORD_RESET"),
    BEFORE_MOBILE_CHANGE("BEFORE_MOBILE_CHANGE"),
    MOBILE_CHANGE("MOBILE_CHANGE"),
    PIN_REGISTER("PIN_REGISTER"),
    PIN_UPDATE("PIN_UPDATE"),
    PIN_FORGOT("PIN_FORGOT"),
    REACTIVATE_ACCOUNT("REACTIVATE_ACCOUNT"),
    ADD_BANK_ACCOUNT("ADD_BANK_ACCOUNT"),
    REQUEST_WITHDRAWAL("REQUEST_WITHDRAWAL"),
    REDEEM_EXTERNAL_VOUCHER("POINT_REDEEM_VOUCHER");

    /**
     * Writes name rather than value because the two differ for REDEEM_EXTERNAL_VOUCHER, whose
     * value "POINT_REDEEM_VOUCHER" is not a constant name and would make valueOf throw on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This when is an exhaustive expression over all eleven constants, so a new constant won't
     * compile until it gets a branch here; the result is an R.string id, not text.
     */
    fun getOtpSourceMixpanel(): Int = when (this) {
        REGISTER -> {
            R.string.otp_type_register
        }
        PASSWORD_RESET -> {
            R.string.otp_type_forgot_password
        }
        BEFORE_MOBILE_CHANGE -> {
            R.string.otp_type_before_change_phone_number
        }
        MOBILE_CHANGE -> {
            R.string.otp_type_change_phone_number
        }
        PIN_REGISTER -> {
            R.string.otp_type_create_pin
        }
        PIN_UPDATE -> {
            R.string.otp_type_change_pin
        }
        PIN_FORGOT -> {
            R.string.otp_type_forgot_pin
        }
        REACTIVATE_ACCOUNT -> {
            R.string.otp_type_reactivate_account
        }
        ADD_BANK_ACCOUNT -> {
            R.string.otp_type_add_back_account
        }
        REQUEST_WITHDRAWAL -> {
            R.string.otp_type_withdrawal
        }
        REDEEM_EXTERNAL_VOUCHER -> {
            R.string.otp_type_redeem_external_voucher
        }
    }

    companion object CREATOR : Parcelable.Creator<OtpType> {

        override fun createFromParcel(parcel: Parcel): OtpType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OtpType?> {
            return arrayOfNulls(size)
        }
    }
}
