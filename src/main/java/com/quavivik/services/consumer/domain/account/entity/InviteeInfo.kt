/*
 * Carries an invitee count, a date string and a list of invitees across Android Parcels. The
 * constructor reads the fields in the same order that writeToParcel writes them. It hands each
 * list entry to the nested Invitee creator, so both sides must change together.
 */
package com.quavivik.services.consumer.domain.account.entity

import android.os.Parcel
import android.os.Parcelable

data class InviteeInfo(
    val currentDate: String,
    val totalInvitee: Int,
    val invitess: List<Invitee>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<Invitee>(size).apply {
                for (i in 0 until size) {
                    add(Invitee.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentDate)
        parcel.writeInt(totalInvitee)
        // The size goes before the entries so the reading constructor knows how many to parse;
        // totalInvitee is written separately and need not equal it.
        parcel.writeInt(invitess.size)
        invitess.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    data class Invitee(
        val name: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Invitee> {
            override fun createFromParcel(parcel: Parcel): Invitee {
                return Invitee(parcel)
            }

            override fun newArray(size: Int): Array<Invitee?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<InviteeInfo> {
        override fun createFromParcel(parcel: Parcel): InviteeInfo {
            return InviteeInfo(parcel)
        }

        override fun newArray(size: Int): Array<InviteeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
