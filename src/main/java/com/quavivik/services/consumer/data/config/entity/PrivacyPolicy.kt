/*
 * Models a privacy policy that Gson builds from JSON and that Android can pass in a Parcel: a
 * title, an optional list of content entries nested three levels deep (Item, SubItem, ChildItem),
 * and an optional list of two-column table rows. Each type writes its fields in a fixed order, and
 * its CREATOR reads them back in that same order, handing nested elements to the nested type's
 * writeToParcel and CREATOR. Each optional list is encoded as a presence flag, then a size, then
 * its elements, so null and empty lists come back as distinct values.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("title") val title: String,
    @SerializedName("content_list") val contents: List<Item>?,
    @SerializedName("table_content_list") val tableContents: List<TableContent>?
) : Parcelable {
    /**
     * Returns 0 because none of these types hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel layout is the title, then the contents block, then the tableContents block;
     * createFromParcel must consume them in exactly this order, or every later read will be
     * misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        // Flag 0 means null, with nothing after it; flag 1 is followed by the size, so an empty
        // list writes 1 then 0 and reads back as an empty list, not null.
        if (this.contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.contents.size)
            // Elements are written inline into the same parcel, and each Item emits its own nested
            // sub-list block.
            this.contents.forEach { it.writeToParcel(parcel, flags) }
        }
        if (this.tableContents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.tableContents.size)
            this.tableContents.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Top-level content entry; its optional subContents use the same flag, size and elements
     * encoding as the outer lists.
     */
    data class Item(
        @SerializedName("type") val type: String,
        @SerializedName("content") val content: String,
        @SerializedName("sub_content_list") val subContents: List<SubItem>?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.type)
            parcel.writeString(this.content)
            if (this.subContents == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.subContents.size)
                this.subContents.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    // The !! assertions rely on writeToParcel having stored the non-null type and
                    // content strings first.
                    return Item(
                        type = parcel.readString()!!,
                        content = parcel.readString()!!,
                        subContents = if (parcel.readInt() == 0) null else {
                            // For example, a flag of 1 and a size of 2 make this loop call
                            // SubItem.CREATOR twice, and each call moves the parcel past one full
                            // SubItem, including its children.
                            val size = parcel.readInt()
                            val tmpSubContents = ArrayList<SubItem>(size)
                            repeat(size) {
                                tmpSubContents.add(SubItem.CREATOR.createFromParcel(parcel))
                            }
                            tmpSubContents
                        }
                    )
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Second nesting level, shaped like Item but holding ChildItem entries read from
     * child_content_list.
     */
    data class SubItem(
        @SerializedName("type") val type: String,
        @SerializedName("content") val content: String,
        @SerializedName("child_content_list") val childContents: List<ChildItem>?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.type)
            parcel.writeString(this.content)
            if (this.childContents == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.childContents.size)
                this.childContents.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubItem> = object : Parcelable.Creator<SubItem> {
                // Mirrors Item's reader one level down, reading the ChildItem block after the two
                // strings.
                override fun createFromParcel(parcel: Parcel): SubItem {
                    return SubItem(
                        type = parcel.readString()!!,
                        content = parcel.readString()!!,
                        childContents = if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            val tmpChildContents = ArrayList<ChildItem>(size)
                            repeat(size) {
                                tmpChildContents.add(ChildItem.CREATOR.createFromParcel(parcel))
                            }
                            tmpChildContents
                        }
                    )
                }

                override fun newArray(size: Int): Array<SubItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Leaf level with two required strings and no further nesting.
     */
    data class ChildItem(
        @SerializedName("type") val type: String,
        @SerializedName("content") val content: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.type)
            parcel.writeString(this.content)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChildItem> = object : Parcelable.Creator<ChildItem> {
                override fun createFromParcel(parcel: Parcel): ChildItem {
                    return ChildItem(
                        type = parcel.readString()!!,
                        content = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<ChildItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * One table row; both sides are required strings, written left then right.
     */
    data class TableContent(
        @SerializedName("left_content") val leftContent: String,
        @SerializedName("right_content") val rightContent: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.leftContent)
            parcel.writeString(this.rightContent)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TableContent> = object : Parcelable.Creator<TableContent> {
                // Reads leftContent before rightContent, matching the write order.
                override fun createFromParcel(parcel: Parcel): TableContent {
                    return TableContent(
                        leftContent = parcel.readString()!!,
                        rightContent = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TableContent?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyPolicy> = object : Parcelable.Creator<PrivacyPolicy> {
            // Reads the title, then the contents block, then the tableContents block; this works
            // because Kotlin evaluates named arguments in the order they are written, which here
            // matches the parcel order.
            override fun createFromParcel(parcel: Parcel): PrivacyPolicy {
                return PrivacyPolicy(
                    title = parcel.readString()!!,
                    contents = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val tmpContents = ArrayList<Item>(size)
                        repeat(size) {
                            tmpContents.add(Item.CREATOR.createFromParcel(parcel))
                        }
                        tmpContents
                    },
                    tableContents = if (parcel.readInt() == 0) null else {
                       // The contents block, including every nested Item, must be fully consumed
                       // before this size is read.
                       val size = parcel.readInt()
                       val tmpTableContents = ArrayList<TableContent>(size)
                       repeat(size) {
                           tmpTableContents.add(TableContent.CREATOR.createFromParcel(parcel))
                       }
                        tmpTableContents
                    }
                )
            }

            override fun newArray(size: Int): Array<PrivacyPolicy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
