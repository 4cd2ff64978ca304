/*
 * Carries the current and next membership level with their ids, names, minimum amounts, the
 * current total and the reset schedule text. It is made Parcelable by writing and reading its
 * eight fields in one fixed order.
 */
package com.quavivik.services.consumer.domain.membership.entity

import android.os.Parcel
import android.os.Parcelable

data class MembershipLevel(
    val currentLevelId: Long,
    val currentLevelName: String,
    val currentLevelMinimalAmount: Double,
    val currentTotalAmount: Double,
    val nextLevelId: Long,
    val nextLevelName: String,
    val nextLevelMinimalAmount: Long,
    val nextResetSchedule: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(currentLevelId)
        writeString(currentLevelName)
        writeDouble(currentLevelMinimalAmount)
        writeDouble(currentTotalAmount)
        writeLong(nextLevelId)
        writeString(nextLevelName)
        // nextLevelMinimalAmount is a Long while currentLevelMinimalAmount is a Double, so each
        // needs its matching writeLong or writeDouble here and readLong or readDouble in
        // createFromParcel.
        writeLong(nextLevelMinimalAmount)
        writeString(nextResetSchedule)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MembershipLevel> =
            object : Parcelable.Creator<MembershipLevel> {
                // The read sequence long, string, double, double, long, string, long, string
                // mirrors writeToParcel; a mismatch would shift every later field.
                override fun createFromParcel(source: Parcel): MembershipLevel =
                    MembershipLevel(
                        source.readLong(),
                        source.readString()!!,
                        source.readDouble(),
                        source.readDouble(),
                        source.readLong(),
                        source.readString()!!,
                        source.readLong(),
                        source.readString()!!
                    )

                override fun newArray(size: Int): Array<MembershipLevel?> = arrayOfNulls(size)
            }
    }
}
