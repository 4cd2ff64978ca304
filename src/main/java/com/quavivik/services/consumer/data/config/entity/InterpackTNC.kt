/*
 * Holds one terms-and-conditions section that Gson fills from JSON using the annotated key names,
 * and lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor mirror each other: they write and read the same fields in the same order. Any field
 * that is added or moved in one must be changed the same way in the other. Nested TableContent
 * rows go into the same parcel, each written by its own writeToParcel and read back through its
 * CREATOR.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InterpackTNC(
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("target_url")
    val targetUrl: String?,
    @SerializedName("content_list")
    val contents: List<String>?,
    @SerializedName("table_content_list")
    val tableContents: List<TableContent>?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterpackTNC> = object : Parcelable.Creator<InterpackTNC> {
            override fun createFromParcel(parcel: Parcel): InterpackTNC {
                return InterpackTNC(parcel)
            }

            override fun newArray(size: Int): Array<InterpackTNC?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no special objects, such as file descriptors, are flagged in this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(subtitle)
            it.writeString(type)
            it.writeString(targetUrl)
            // A null list is written with a length of -1, and createStringArrayList reads that
            // back as null, so null and empty stay distinct.
            it.writeStringList(contents)
            // Presence flag, then the size and each item
            if (tableContents == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(tableContents.size)
                for (content in tableContents) {
                    content.writeToParcel(it, flags)
                }
            }
        }
    }

    constructor(parcel: Parcel) : this(
        subtitle = parcel.readString(),
        type = parcel.readString()!!,
        targetUrl = parcel.readString(),
        contents = parcel.createStringArrayList(),
        tableContents = if (parcel.readInt() == 0) {
            null
        } else {
            // Reads the count written after the presence flag, then reads that many rows in order.
            // For example, flag 1 followed by size 2 makes two TableContent reads.
            List(parcel.readInt()) { TableContent.CREATOR.createFromParcel(parcel) }
        }
    )

    data class TableContent(
        @SerializedName("first_column")
        val firstColumn: String?,
        @SerializedName("second_column")
        val secondColumn: String?,
        @SerializedName("third_column")
        val thirdColumn: String?
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TableContent> = object : Parcelable.Creator<TableContent> {
                override fun createFromParcel(parcel: Parcel): TableContent {
                    return TableContent(parcel)
                }

                override fun newArray(size: Int): Array<TableContent?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // These writes are positional, so the constructor below must read the columns in the same
        // order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.let {
                it.writeString(firstColumn)
                it.writeString(secondColumn)
                it.writeString(thirdColumn)
            }
        }

        // Each column may come back null, matching the nullable writes.
        constructor(parcel: Parcel) : this(
            firstColumn = parcel.readString(),
            secondColumn = parcel.readString(),
            thirdColumn = parcel.readString()
        )
    }
}
