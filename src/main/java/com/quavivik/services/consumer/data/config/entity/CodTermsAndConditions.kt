/*
 * Holds the Gson-mapped terms: a list of general sections plus one shipment section, written to
 * and read from a Parcel by hand. Each section writes its title, then a count, then each entry
 * through CodTermsAndConditionsItem's own parcel code. The outer object writes the general count
 * and sections before the shipment section, and each Parcel constructor reads in that same order,
 * so any change to a writer must be matched in its reader.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CodTermsAndConditions(
    @SerializedName("general") val general: List<Item>,
    @SerializedName("shipment") val shipment: Item
) : Parcelable {
    data class Item(
        @SerializedName("title") val title: String,
        @SerializedName("content_list") val contentList: List<CodTermsAndConditionsItem>
    ) : Parcelable {
        /**
         * Reads the title first, then the count written by writeToParcel, and builds exactly that
         * many entries; a null title fails the non-null assertion and throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            List(parcel.readInt()) { CodTermsAndConditionsItem.CREATOR.createFromParcel(parcel) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(contentList.size)
            for (item in contentList) {
                item.writeToParcel(parcel, flags)
            }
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
     * Shipment is read last, after every general section, because writeToParcel writes it last.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Item.CREATOR.createFromParcel(parcel) },
        Item.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(general.size)
        for (item in general) {
            item.writeToParcel(parcel, flags)
        }
        shipment.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodTermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): CodTermsAndConditions {
            return CodTermsAndConditions(parcel)
        }

        override fun newArray(size: Int): Array<CodTermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }
}
