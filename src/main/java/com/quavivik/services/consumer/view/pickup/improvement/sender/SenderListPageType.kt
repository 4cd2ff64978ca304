/*
 * Makes the drop-off and pickup sender list modes Parcelable by writing the constant name and
 * restoring it through valueOf in the creator that CREATOR exposes.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import android.os.Parcel
import android.os.Parcelable

enum class SenderListPageType : Parcelable {

    DROPOFF,
    PICKUP;

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    class SenderListPageTypeCreator : Parcelable.Creator<SenderListPageType> {
        override fun createFromParcel(parcel: Parcel): SenderListPageType =
            SenderListPageType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SenderListPageType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SenderListPageType> = SenderListPageTypeCreator()
    }
}
