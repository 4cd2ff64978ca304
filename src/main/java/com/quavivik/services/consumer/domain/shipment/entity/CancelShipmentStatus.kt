/*
 * Lists the two cancellation outcomes and parcels each one by its constant name.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

enum class CancelShipmentStatus(val value: String) : Parcelable {
    SUCCESS("SUCCESS"),
    PARTIAL_SUCCESS("PARTIAL_SUCCESS");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes name rather than value, so renaming a constant changes the parcelled form.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CancelShipmentStatus> {
        override fun createFromParcel(parcel: Parcel): CancelShipmentStatus {
            // valueOf throws IllegalArgumentException for any string that is not a constant name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CancelShipmentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
