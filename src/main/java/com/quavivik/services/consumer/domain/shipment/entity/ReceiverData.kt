/*
 * Describes one receiver that Gson maps to and from the JSON keys named in SerializedName, with a
 * default for every field so that a record can be built empty. It turns itself into the
 * single-receiver save request, can copy itself while leaving out the later detail fields, and
 * parcels itself field by field. writeToParcel and createFromParcel must stay in step. PhoneNumber
 * and the optional Route write themselves inline, so a reorder or an added field on one side
 * shifts every value read after it.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.route.entity.Route
import java.util.Date

data class ReceiverData(
    @SerializedName("receiverId")
    var id: Long = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("phone")
    var phone: PhoneNumber = PhoneNumber(""),

    @SerializedName("routeId")
    var routeId: Long = 0,

    @SerializedName("city")
    var city: String = "",

    @SerializedName("route")
    var route: String = "",

    @SerializedName("address")
    var address: String = "",

    @SerializedName("createdAt")
    var createdAt: Date = Date(),

    @SerializedName("updatedAt")
    var updatedAt: Date = Date(),

    @SerializedName("showDestinationNotSupportMessage")
    var showDestinationNotSupportedMessage: Boolean = false,

    @SerializedName("isFilledBefore")
    var isFilledBefore: Boolean = false,

    @SerializedName("showEmbargoMessage")
    var showEmbargoErrorMessage: Boolean = false,

    @SerializedName("isInterPack")
    var isInterPack: Boolean = false,

    @SerializedName("postalCode")
    var postalCode: String? = null,

    @SerializedName("suggestionPostalCode")
    var suggestionPostalCode: List<String> = emptyList(),

    @SerializedName("optionalAddress")
    var optionalAddress: String = "",

    @SerializedName("receiver_label")
    var receiverLabel: ReceiverLabel = ReceiverLabel.RUMAH,

    @SerializedName("isUseSavedReceiver")
    var isUseSavedReceiver: Boolean = false,

    @SerializedName("routeEntity")
    var routeEntity: Route? = null
) : Parcelable {

    /**
     * Wraps this receiver as a list of exactly one entry.
     */
    fun toSavePickUpDataRequest(): SavePickUpDataRequest = SavePickUpDataRequest(
        listReceiver = listOf(
            toSaveReceiverDataRequest()
        )
    )

    /**
     * An id of 0 or below is sent as null. The optional address is appended in brackets: address
     * "Main St 5" with optional "Floor 2" gives "Main St 5 [Floor 2]", and an empty optional
     * leaves the address unchanged. The label is sent by its value string.
     */
    fun toSaveReceiverDataRequest(): SavePickUpDataRequest.SaveReceiverDataRequest = SavePickUpDataRequest.SaveReceiverDataRequest(
        id = id.takeIf { it > 0 },
        name = this.name,
        phone = this.phone.internationalNumber,
        routeId = this.routeId,
        address = address +
                if (optionalAddress.isNotEmpty()) " [$optionalAddress]" else "",
        phoneCodeId = this.phone.phoneCode.id,
        receiverLabel = this.receiverLabel.value
    )

    /**
     * Copies the fields up to postalCode. suggestionPostalCode, optionalAddress, receiverLabel,
     * isUseSavedReceiver and routeEntity fall back to their defaults (an empty list, "", RUMAH,
     * false and null). Phone and both Dates are the same object references, not duplicates.
     */
    fun copyWithoutDetails(): ReceiverData {
        return ReceiverData(
            id = id,
            name = name,
            phone = phone,
            routeId = routeId,
            city = city,
            route = route,
            address = address,
            createdAt = createdAt,
            updatedAt = updatedAt,
            showDestinationNotSupportedMessage = showDestinationNotSupportedMessage,
            isFilledBefore = isFilledBefore,
            showEmbargoErrorMessage = showEmbargoErrorMessage,
            isInterPack = isInterPack,
            postalCode = postalCode
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // The phone writes its own fields at this point. The reader calls PhoneNumber.CREATOR at
        // the same position.
        phone.writeToParcel(parcel, flags)
        parcel.writeLong(routeId)
        parcel.writeString(city)
        parcel.writeString(route)
        parcel.writeString(address)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeInt(if (showDestinationNotSupportedMessage) 1 else 0)
        parcel.writeInt(if (isFilledBefore) 1 else 0)
        parcel.writeInt(if (showEmbargoErrorMessage) 1 else 0)
        parcel.writeInt(if (isInterPack) 1 else 0)
        // postalCode may be null. writeString accepts that, and the reader reads it without !!.
        parcel.writeString(postalCode)
        parcel.writeStringList(suggestionPostalCode)
        parcel.writeString(optionalAddress)
        // The label is stored by its enum constant name. On reading, valueOf throws if the name
        // matches no constant.
        parcel.writeString(receiverLabel.name)
        parcel.writeInt(if (isUseSavedReceiver) 1 else 0)

        // A 0 or 1 presence flag goes before the route, so the reader knows whether Route data
        // follows.
        if(routeEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            routeEntity?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiverData> {
        override fun createFromParcel(parcel: Parcel): ReceiverData {
            // Positional arguments follow constructor order, which matches write order. The !! on
            // strings and on the string list throws on null. The last argument reads the presence
            // flag and parses a Route only when the flag is nonzero, otherwise it passes null.
            return ReceiverData(
                parcel.readLong(),
                parcel.readString()!!,
                PhoneNumber.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                ReceiverLabel.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.run { Route.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ReceiverData?> {
            return arrayOfNulls(size)
        }
    }
}
