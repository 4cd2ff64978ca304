/*
 * Four page kinds, made Parcelable by writing only the constant's name. That name is read back
 * into the same constant.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import android.os.Parcel
import android.os.Parcelable

enum class SearchSavedPickUpDataPageType: Parcelable {
    SEARCH_RECEIVER, CHOOSE_RECEIVER, SEARCH_PACKAGE, CHOOSE_PACKAGE;

    class ParcelCreator : Parcelable.Creator<SearchSavedPickUpDataPageType> {
        override fun createFromParcel(parcel: Parcel): SearchSavedPickUpDataPageType {
            // Reverses writeToParcel through valueOf. A null string fails at !!, and an unknown
            // name makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchSavedPickUpDataPageType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchSavedPickUpDataPageType> = ParcelCreator()
    }
}
