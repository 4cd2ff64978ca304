/*
 * Terms content that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. A TNCContent holds a title, plain and HTML descriptions and an optional list of
 * ContentItem. Each ContentItem can hold its own nested list, so the tree can be any depth.
 * Writing and reading walk this tree depth-first in one fixed field order, so each Parcel
 * constructor must read exactly what the matching writeToParcel wrote.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TNCContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("descriptionHtml")
    val descriptionHtml: String?,
    @SerializedName("content_list")
    val contentList: List<ContentItem>?
) : Parcelable {

    data class ContentItem(
        @SerializedName("content")
        val content: String,
        @SerializedName("contentHtml")
        val contentHtml: String?,
        @SerializedName("target_url")
        val targetUrl: String?,
        @SerializedName("content_list")
        val contentList: List<ContentItem>?
    ) : Parcelable {
        /**
         * Reads in the same order writeToParcel writes; the !! throws a NullPointerException if
         * the parcel holds null for content.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<ContentItem>().apply {
                repeat(parcel.readInt()) {
                    add(ContentItem(parcel))
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeString(contentHtml)
            parcel.writeString(targetUrl)
            // Example: a list of two children writes 1, then 2, then each child's three strings
            // and its own list marker in turn.
            if (contentList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(contentList.size)
                contentList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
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
     * Mirrors ContentItem's reader: the title must be non-null, and the list uses the same flag,
     * count and items layout.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<ContentItem>().apply {
            repeat(parcel.readInt()) {
                add(ContentItem(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(descriptionHtml)
        if (contentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentList.size)
            contentList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<TNCContent> {
        override fun createFromParcel(parcel: Parcel): TNCContent {
            return TNCContent(parcel)
        }

        override fun newArray(size: Int): Array<TNCContent?> {
            return arrayOfNulls(size)
        }
    }
}
