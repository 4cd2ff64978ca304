/*
 * Wraps a list of Membership entries with a hide flag, and parcels them as a length-prefixed list
 * followed by the flag.
 */
package com.quavivik.services.consumer.domain.membership.entity

import android.os.Parcel
import android.os.Parcelable

data class MembershipData(
    val data: List<Membership>,
    val isMembershipHide: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Size first, then each membership in its own parcel form
        writeInt(data.size)
        for (membership in data) {
            membership.writeToParcel(this, flags)
        }
        writeInt((if (isMembershipHide) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MembershipData> =
            object : Parcelable.Creator<MembershipData> {
                override fun createFromParcel(source: Parcel): MembershipData {
                    // For two entries the parcel holds the int 2, then two Membership blocks, then
                    // the flag int, so the size read here tells how many blocks to consume before
                    // the flag.
                    val size = source.readInt()
                    val data = ArrayList<Membership>(size)
                    repeat(size) {
                        data.add(Membership.CREATOR.createFromParcel(source))
                    }
                    // The flag is read only after every entry, to match its last place in
                    // writeToParcel.
                    return MembershipData(data, source.readInt() != 0)
                }

                override fun newArray(size: Int): Array<MembershipData?> = arrayOfNulls(size)
            }
    }
}
