/*
 * Titled list of typed content items that Gson fills from JSON and that Android can pass as a
 * Parcelable. Items are flat, each holding just a type and a content string. In the parcel, the
 * list is laid out as a presence flag, then a count, then each item's two strings.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
    @SerializedName("title")
    val title: String,
    @SerializedName("content_list")
    val contents: List<Item>?
) : Parcelable {

    data class Item(
        @SerializedName("type")
        val type: String,
        @SerializedName("content")
        val content: String
    ) : Parcelable {
        /**
         * Both strings are read with !!, so a parcel holding null for type or content throws here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the title, then the list flag: 0 yields null, and any other value reads a count and
     * then that many items. For example, 1 then 3 gives three items.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else mutableListOf<Item>().apply {
            repeat(parcel.readInt()) {
                add(Item(parcel))
            }
        }
    )

    /**
     * Must stay in step with the Parcel constructor, so a new field has to go at the same position
     * in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contents.size)
            contents.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditions {
            return TermsAndConditions(parcel)
        }

        override fun newArray(size: Int): Array<TermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }
}
