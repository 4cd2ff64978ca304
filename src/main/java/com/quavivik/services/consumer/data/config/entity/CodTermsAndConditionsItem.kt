/*
 * Models one terms entry whose optional sub-list holds content items with an optional target URL,
 * and writes both levels to a Parcel by hand. Strings go through writeString, which accepts null,
 * so only the nullable list needs an explicit marker. The Parcel constructors read fields in
 * exactly the order writeToParcel writes them.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CodTermsAndConditionsItem(
    @SerializedName("numbering") val numbering: String?,
    @SerializedName("content") val content: String,
    @SerializedName("target_url") val targetUrl: String?,
    @SerializedName("content_list") val contentList: List<ContentItem>?
) : Parcelable {
    data class ContentItem(
        @SerializedName("content") val content: String,
        @SerializedName("target_url") val targetUrl: String?
    ) : Parcelable {
        /**
         * content must come back non-null; a null read here throws from the assertion.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeString(targetUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentItem> {
            override fun createFromParcel(parcel: Parcel): ContentItem {
                return ContentItem(parcel)
            }

            override fun newArray(size: Int): Array<ContentItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The first readInt is the presence flag; the second is the size and is read only when the
     * flag is non-zero. A two-item list arrives as 1, 2, item, item, while a null list is a single
     * 0 with nothing after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ContentItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(numbering)
        parcel.writeString(content)
        parcel.writeString(targetUrl)
        // A leading 0/1 marks whether the list is present
        contentList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodTermsAndConditionsItem> {
        override fun createFromParcel(parcel: Parcel): CodTermsAndConditionsItem {
            return CodTermsAndConditionsItem(parcel)
        }

        override fun newArray(size: Int): Array<CodTermsAndConditionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
