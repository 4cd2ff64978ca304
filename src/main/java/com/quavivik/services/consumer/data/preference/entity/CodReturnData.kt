/*
 * Holds a name, phone, destination route and address and flattens them into an Android Parcel and
 * back. writeToParcel and CREATOR.createFromParcel must visit the fields in the same order, with
 * an int flag ahead of each nullable nested object.
 */
package com.quavivik.services.consumer.data.preference.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.route.entity.Route

data class CodReturnData(
    @SerializedName("name")
    val name: String?,

    @SerializedName("phone")
    val phone: PhoneNumber?,

    @SerializedName("destination")
    val destination: Route?,

    @SerializedName("address")
    val address: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A 0 flag marks a null phone, while 1 is followed by the phone's own parcel data, since
        // the nested object writes no null marker of its own.
        if (phone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            phone.writeToParcel(parcel, flags)
        }
        if (destination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            destination.writeToParcel(parcel, flags)
        }
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodReturnData> {
        override fun createFromParcel(parcel: Parcel): CodReturnData {
            // Arguments are evaluated left to right, so each readInt consumes the flag written
            // just before that nested object.
            return CodReturnData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else PhoneNumber.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Route.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CodReturnData?> {
            return arrayOfNulls(size)
        }
    }
}
