/*
 * Holds a saved search keyword with its id and an integer type. It is parcelled as a long, a
 * string and an int, in that order.
 */
package com.quavivik.services.consumer.domain.common.entity

import android.os.Parcel
import android.os.Parcelable

data class KeywordSearchHistory(
    val id: Long,
    val keyword: String,
    val keywordType: Int
) : Parcelable {
    /**
     * Reads in writeToParcel's order. The keyword slot must not hold null, or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(keyword)
        parcel.writeInt(keywordType)
    }

    override fun describeContents(): Int = 0

    /**
     * Because the companion is named, Java code refers to it by that name, but the JvmField
     * CREATOR is still emitted as a static field on KeywordSearchHistory itself.
     */
    companion object KeywordSearchHistoryCompanion {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeywordSearchHistory> {
            override fun createFromParcel(parcel: Parcel): KeywordSearchHistory {
                return KeywordSearchHistory(parcel)
            }

            override fun newArray(size: Int): Array<KeywordSearchHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
