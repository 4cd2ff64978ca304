/*
 * Holds one membership entry with its level, discount, benefit texts, transaction thresholds,
 * terms and wording, and makes it Parcelable. writeToParcel and CREATOR.createFromParcel write and
 * read the fourteen fields in one fixed order, and hand the level to MembershipLevelType's own
 * parcel methods. Adding or moving a field means changing both in step.
 */
package com.quavivik.services.consumer.domain.membership.entity

import android.os.Parcel
import android.os.Parcelable

import com.quavivik.services.consumer.view.membership.MembershipLevelType

data class Membership(
    val customerLevel: MembershipLevelType,
    val customerLevelDiscount: Int,
    val benefitDescriptionLong: String,
    val benefitDescriptionShort: String,
    val minTransaction: Int,
    val duration: Int,
    val description: String,
    val mission: String,
    val benefit: List<String>,
    val term: List<String>,
    val isCurrent: Boolean,
    val totalTransaction: Int,
    val wordingTitle: String,
    val wordingDescription: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The level is written first through its own writeToParcel, to match the first read in
        // createFromParcel, which goes through MembershipLevelType.CREATOR.
        customerLevel.writeToParcel(this, flags)
        writeInt(customerLevelDiscount)
        writeString(benefitDescriptionLong)
        writeString(benefitDescriptionShort)
        writeInt(minTransaction)
        writeInt(duration)
        writeString(description)
        writeString(mission)
        writeStringList(benefit)
        writeStringList(term)
        // isCurrent is stored as an int, 1 for true and 0 for false; the reader treats any nonzero
        // int as true.
        writeInt((if (isCurrent) 1 else 0))
        writeInt(totalTransaction)
        writeString(wordingTitle)
        writeString(wordingDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Membership> = object : Parcelable.Creator<Membership> {
            // Reads happen in exactly the write order; each !! assert turns a null string or list
            // into a NullPointerException.
            override fun createFromParcel(source: Parcel): Membership = Membership(
                MembershipLevelType.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                source.readInt() != 0,
                source.readInt(),
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<Membership?> = arrayOfNulls(size)
        }
    }
}
