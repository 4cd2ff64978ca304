/*
 * Lists the modes of the sender detail page and makes them Parcelable by writing each constant's
 * name, which the nested creator, exposed as CREATOR, turns back into the same constant.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import android.os.Parcel
import android.os.Parcelable

enum class PickupSenderDetailPageType : Parcelable {

    DEFAULT,
    CREATE_NEW_SENDER,
    EDIT_SENDER,
    EDIT_SENDER_FROM_SUMMARY;

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    class PickupSenderDetailPageTypeCreator : Parcelable.Creator<PickupSenderDetailPageType> {
        // A null string fails the !! check, and a name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        override fun createFromParcel(parcel: Parcel): PickupSenderDetailPageType =
            PickupSenderDetailPageType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PickupSenderDetailPageType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupSenderDetailPageType> = PickupSenderDetailPageTypeCreator()
    }
}
