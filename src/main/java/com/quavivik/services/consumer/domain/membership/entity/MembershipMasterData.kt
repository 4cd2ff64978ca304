/*
 * Wraps a list of membership levels so the whole list travels as one Parcelable, handing each
 * element's layout to MembershipMaster.
 */
package com.quavivik.services.consumer.domain.membership.entity

import android.os.Parcel
import android.os.Parcelable

data class MembershipMasterData(
    val data: List<MembershipMaster>,
) : Parcelable {
    // Elements are stored as a count followed by each entry, without per-item null markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { MembershipMaster.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Writes the element count first so the constructor knows how many MembershipMaster blocks to
     * read. For two levels, the parcel holds 2 followed by two consecutive level records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { master ->
            master.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembershipMasterData> {
        override fun createFromParcel(parcel: Parcel): MembershipMasterData {
            return MembershipMasterData(parcel)
        }

        override fun newArray(size: Int): Array<MembershipMasterData?> {
            return arrayOfNulls(size)
        }
    }
}
