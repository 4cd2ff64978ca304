/*
 * Holds one point-redeem record and moves it between Android components by Parcel, or stores it as
 * JSON through the nested converter. A Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. equals, hashCode and
 * toString each cover all six fields.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import java.util.Date

/**
 * Every field except redeemStatus has a default, so a caller can build one from a status alone;
 * pointPurpose then starts as an empty list, not null.
 */
class RedeemPoint(
    val packageRedeemHistoryId: Long? = null,
    val redeemStatus: String?,
    val pointId: Long? = null,
    val pointAmount: Long? = null,
    val pointExpiredAt: Date? = null,
    val pointPurpose: List<String>? = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RedeemPoint> {
        // Each nullable Long is preceded by an int flag; 0 means the value is absent.
        override fun createFromParcel(parcel: Parcel): RedeemPoint = RedeemPoint(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readSerializable() as Date?,
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<RedeemPoint?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Writes a 0 flag for null, or a 1 followed by the value, matching the reads in
        // createFromParcel. Dropping a flag would shift every later read.
        if (packageRedeemHistoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(packageRedeemHistoryId)
        }
        parcel.writeString(redeemStatus)
        if (pointId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pointId)
        }
        if (pointAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pointAmount)
        }
        // The Date goes through Java serialization. writeStringList records a null list, so
        // createStringArrayList gives back null rather than an empty list.
        parcel.writeSerializable(pointExpiredAt)
        parcel.writeStringList(pointPurpose)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedeemPoint) return false

        if (packageRedeemHistoryId != other.packageRedeemHistoryId) return false
        if (redeemStatus != other.redeemStatus) return false
        if (pointId != other.pointId) return false
        if (pointAmount != other.pointAmount) return false
        if (pointExpiredAt != other.pointExpiredAt) return false
        if (pointPurpose != other.pointPurpose) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, and each step multiplies by 31, so the same value in a different
        // field gives a different hash.
        var result = packageRedeemHistoryId?.hashCode() ?: 0
        result = 31 * result + (redeemStatus?.hashCode() ?: 0)
        result = 31 * result + (pointId?.hashCode() ?: 0)
        result = 31 * result + (pointAmount?.hashCode() ?: 0)
        result = 31 * result + (pointExpiredAt?.hashCode() ?: 0)
        result = 31 * result + (pointPurpose?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RedeemPoint(" +
                "packageRedeemHistoryId=$packageRedeemHistoryId, " +
                "redeemStatus=$redeemStatus, " +
                "pointId=$pointId, " +
                "pointAmount=$pointAmount, " +
                "pointExpiredAt=$pointExpiredAt, " +
                "pointPurpose=$pointPurpose" +
                ")"

    /**
     * Both directions pass null through unchanged and build a new Gson instance on every call.
     */
    class RedeemPointJsonConverter {
        fun toJson(value: RedeemPoint?): String? = value ?.let { Gson().toJson(value) }

        fun fromJson(json: String?): RedeemPoint? = json ?.let { Gson().fromJson(json, RedeemPoint::class.java) }
    }
}
