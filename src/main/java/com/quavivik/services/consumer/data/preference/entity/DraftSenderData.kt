/*
 * Carries a sender's draft details, including contact, place, coordinates, route, drop-ship
 * contact and an optional agent id, and writes them to and reads them from a Parcel in one fixed
 * order. Nested PhoneNumber, Place and Route objects write themselves inline without null flags,
 * so every non-nullable field must hold a value when parceled.
 */
package com.quavivik.services.consumer.data.preference.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route

data class DraftSenderData(
    @SerializedName("name")
    val name: String,

    @SerializedName("phoneNumber")
    val phoneNumber: PhoneNumber,

    @SerializedName("place")
    val place: Place,

    @SerializedName("addressDetails")
    val addressDetails: String,

    @SerializedName("latLng")
    val latLng: LatLng,

    @SerializedName("route")
    val route: Route,

    @SerializedName("isDropShip")
    val isDropShip: Boolean,

    @SerializedName("dropShipName")
    val dropShipName: String,

    @SerializedName("dropShipPhone")
    val dropShipPhone: PhoneNumber,

    @SerializedName("agentId")
    val agentId: Long? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        phoneNumber.writeToParcel(parcel, flags)
        place.writeToParcel(parcel, flags)
        parcel.writeString(addressDetails)
        // writeParcelable stores the LatLng class name along with its data, which is why the
        // reader passes a class loader to readParcelable.
        parcel.writeParcelable(latLng, flags)
        route.writeToParcel(parcel, flags)
        // The flag goes into the parcel as 1 or 0 and reads back as true for any nonzero int.
        parcel.writeInt(if (isDropShip) 1 else 0)
        parcel.writeString(dropShipName)
        dropShipPhone.writeToParcel(parcel, flags)
        // The leading 0 or 1 lets the reader tell a missing agentId from a present one; without it
        // the long would be read unconditionally.
        if (agentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(agentId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DraftSenderData> {
        override fun createFromParcel(parcel: Parcel): DraftSenderData {
            // Each !! throws NullPointerException if the parcel yields null at that position.
            return DraftSenderData(
                parcel.readString()!!,
                PhoneNumber.CREATOR.createFromParcel(parcel),
                Place.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readParcelable<LatLng>(DraftSenderData::class.java.classLoader)!!,
                Route.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                PhoneNumber.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong()

            )
        }

        override fun newArray(size: Int): Array<DraftSenderData?> {
            return arrayOfNulls(size)
        }
    }
}
