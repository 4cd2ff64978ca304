/*
 * Carries a one-time-password record through an Android Parcel: its id, expiry date, two long
 * counters, an optional email and an OtpType. writeToParcel writes the six fields in order and
 * hands the type to OtpType's own writeToParcel. OtpCreator reads them back in the same order and
 * uses OtpType.CREATOR for the last field. equals and hashCode cover every field, including the
 * mutable otpType, so changing otpType also changes the hash of an Otp already held in a
 * hash-based collection.
 */
package com.quavivik.services.consumer.domain.authentication.entity

import android.os.Parcel
import android.os.Parcelable

import com.quavivik.services.consumer.domain.authentication.OtpType

import java.util.Date

/**
 * otpType is the only mutable field, and it defaults to OtpType.REGISTER when the caller omits it.
 */
class Otp(
    val otpId: String,
    val expiredAt: Date,
    val expiredIn: Long,
    val cooldownIn: Long,
    val email: String?,
    var otpType: OtpType = OtpType.REGISTER
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(otpId)
            writeSerializable(expiredAt)
            writeLong(expiredIn)
            writeLong(cooldownIn)
            // email may be null. writeString accepts null, and the creator reads it back without
            // !! so the null survives.
            writeString(email)
            // OtpType writes itself at this position, so the creator must read it last, through
            // OtpType.CREATOR.
            otpType.writeToParcel(this, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Otp) return false
        if (otpId != other.otpId) return false
        if (expiredAt != other.expiredAt) return false
        if (expiredIn != other.expiredIn) return false
        if (cooldownIn != other.cooldownIn) return false
        if (email != other.email) return false
        if (otpType != other.otpType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = otpId.hashCode()
        result = 31 * result + expiredAt.hashCode()
        result = 31 * result + expiredIn.hashCode()
        result = 31 * result + cooldownIn.hashCode()
        // A null email contributes 0, so the hash stays defined without an email.
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + otpType.hashCode()
        return result
    }

    override fun toString(): String {
        return "Otp(" +
            "otpId=$otpId, " +
            "expiredAt=$expiredAt, " +
            "expiredIn=$expiredIn, " +
            "cooldownIn=$cooldownIn, " +
            "email=$email, " +
            "otpType=$otpType" +
            ")"
    }

    class OtpCreator : Parcelable.Creator<Otp> {

        override fun createFromParcel(parcel: Parcel): Otp {
            // The order must match writeToParcel exactly. Only otpId is forced non-null here.
            return Otp(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                OtpType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Otp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = OtpCreator()
    }
}
