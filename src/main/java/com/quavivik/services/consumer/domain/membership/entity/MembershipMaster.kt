/*
 * Holds one membership level's identity, name and minimum transaction value, plus six integer
 * display attributes, and lets Android pass it between components as a Parcel. writeToParcel lays
 * out the fields in declaration order, and the Parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package com.quavivik.services.consumer.domain.membership.entity

import android.os.Parcel
import android.os.Parcelable

data class MembershipMaster(
    val levelId: Long,
    val levelName: String,
    val minimumTransaction: Long,
    var badge: Int = 0,
    var background: Int = 0,
    var lockedBackground: Int = 0,
    var color: Int = 0,
    var improvementBackground: Int = 0,
    var backgroundBalanceParcelPoint: Int = 0,
) : Parcelable {
    /**
     * Reads fields in exactly the sequence writeToParcel writes them: long, string, long, then six
     * ints. levelName is non-null, so the !! expects a string to have been written there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(levelId)
        parcel.writeString(levelName)
        parcel.writeLong(minimumTransaction)
        parcel.writeInt(badge)
        parcel.writeInt(background)
        parcel.writeInt(lockedBackground)
        parcel.writeInt(color)
        parcel.writeInt(improvementBackground)
        parcel.writeInt(backgroundBalanceParcelPoint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembershipMaster> {
        override fun createFromParcel(parcel: Parcel): MembershipMaster {
            return MembershipMaster(parcel)
        }

        override fun newArray(size: Int): Array<MembershipMaster?> {
            return arrayOfNulls(size)
        }
    }
}
