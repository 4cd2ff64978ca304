/*
 * Membership tiers that can be passed through a Parcel by their enum name.
 */
package com.quavivik.services.consumer.view.membership

import android.os.Parcel
import android.os.Parcelable

enum class MembershipLevelType(val value: String) : Parcelable {
    BASIC("BASIC"),
    REGULAR("REGULAR"),
    PREMIUM("PREMIUM");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<MembershipLevelType> {
        /**
         * Reads the name written by writeToParcel; an unknown or null string makes valueOf or the
         * non-null assertion throw.
         */
        override fun createFromParcel(source: Parcel): MembershipLevelType = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<MembershipLevelType?> = arrayOfNulls(size)
    }
}
