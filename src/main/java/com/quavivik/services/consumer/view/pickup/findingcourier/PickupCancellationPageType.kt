/*
 * Lists the screens a pickup cancellation can be opened from, and makes each value Parcelable by
 * writing its constant name as a string and reading it back through valueOf.
 */
package com.quavivik.services.consumer.view.pickup.findingcourier

import android.os.Parcel
import android.os.Parcelable

enum class PickupCancellationPageType : Parcelable {
    FROM_CREATING_SHIPMENT,
    FROM_ONGOING_SHIPMENT_LIST,
    FROM_NOTIFICATION,
    FROM_FAILED_FIND_COURIER,
    FROM_SHIPMENT_DETAIL,
    FROM_PICKUP_PIA,
    FROM_SCHEDULING,
    FROM_BARCODE_LIST,
    FROM_PICKUP_FAVORITE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PickupCancellationPageType> {
        /**
         * Throws if the parcel holds no string or a name that matches no constant, so renaming a
         * constant breaks reading parcels written under the old name.
         */
        override fun createFromParcel(parcel: Parcel): PickupCancellationPageType = valueOf(
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PickupCancellationPageType?> = arrayOfNulls(size)
    }
}
