/*
 * Lists the page variants of the found-courier pickup screen and makes them Parcelable by writing
 * each constant's name and restoring it with valueOf, which throws on a missing or unknown name.
 */
package com.quavivik.services.consumer.view.pickup.foundcourier

import android.os.Parcel
import android.os.Parcelable

enum class FoundCourierPickupPageType : Parcelable {
    DEFAULT,
    SHOW_COURIER_FOUND_POPUP,
    SHOW_COURIER_FOUND_AUTO_ASSIGN_POPUP;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FoundCourierPickupPageType> {
        override fun createFromParcel(parcel: Parcel): FoundCourierPickupPageType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FoundCourierPickupPageType?> {
            return arrayOfNulls(size)
        }
    }
}
