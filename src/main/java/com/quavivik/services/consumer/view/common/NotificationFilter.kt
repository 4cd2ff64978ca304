/*
 * Lists notification categories, each with a string value, where DEFAULT's value is empty;
 * instances travel through a Parcel by constant name.
 */
package com.quavivik.services.consumer.view.common

import android.os.Parcel
import android.os.Parcelable

enum class NotificationFilter(val value: String): Parcelable {
    DEFAULT(""),
    SHIPMENT("SHIPMENT"),
    PAYMENT("PAYMENT"),
    INFORMATION("INFORMATION"),
    BALANCE("BALANCE"),
    PROMOTION("PROMOTION");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<NotificationFilter> {
        override fun createFromParcel(parcel: Parcel): NotificationFilter {
            // Restores the constant by name through valueOf, so the string read must match a
            // constant exactly; a null or unknown name throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NotificationFilter?> {
            return arrayOfNulls(size)
        }
    }
}
