/*
 * Holds an access token together with its expiry date, token type and refresh token, and carries
 * them through an Android Parcel. writeToParcel writes the four fields in a fixed order, and
 * AccessTokenCreator reads them back in that same order, so a change to one side must be made on
 * the other as well. equals and hashCode are both built from all four fields.
 */
package com.quavivik.services.consumer.domain.authentication.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class AccessToken(
    val tokenValue: String,
    val expiredAt: Date,
    val tokenType: String,
    val refreshToken: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(tokenValue)
            // The Date goes in as a Serializable object, which is why the creator casts
            // readSerializable back to Date.
            writeSerializable(expiredAt)
            writeString(tokenType)
            writeString(refreshToken)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessToken) return false
        if (tokenValue != other.tokenValue) return false
        if (expiredAt != other.expiredAt) return false
        if (tokenType != other.tokenType) return false
        if (refreshToken != other.refreshToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tokenValue.hashCode()
        result = 31 * result + expiredAt.hashCode()
        result = 31 * result + tokenType.hashCode()
        result = 31 * result + refreshToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccessToken(" +
            "value=$tokenValue, " +
            "expiredAt=$expiredAt, " +
            "type=$tokenType, " +
            "refreshToken=$refreshToken" +
            ")"
    }

    class AccessTokenCreator : Parcelable.Creator<AccessToken> {
        override fun createFromParcel(parcel: Parcel): AccessToken {
            // Reads in write order: string, Date, string, string. Each !! throws if the parcel
            // holds a null string at that position.
            return AccessToken(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccessToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AccessTokenCreator()
    }
}
