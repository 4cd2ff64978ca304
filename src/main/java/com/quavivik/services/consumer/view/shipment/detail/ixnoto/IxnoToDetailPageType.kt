/*
 * Enum of detail-page kinds, made Parcelable by writing the constant's name as a string and
 * reading it back through valueOf.
 */
package com.quavivik.services.consumer.view.shipment.detail.ixnoto

import android.os.Parcel
import android.os.Parcelable

enum class IxnoToDetailPageType : Parcelable {
    DEFAULT,
    SEARCH_RESULT,
    CLAIM;

    class PageTypeCreator : Parcelable.Creator<IxnoToDetailPageType> {
        override fun createFromParcel(parcel: Parcel): IxnoToDetailPageType {
            // Throws if the string is null or does not match a constant name, for example after a
            // constant is renamed.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IxnoToDetailPageType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this@IxnoToDetailPageType.name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IxnoToDetailPageType> = PageTypeCreator()
    }
}
