/*
 * Concrete PosData entry that can also be parcelled. It passes its values to the PosData
 * constructor and overrides each property, then writes and reads those values in one fixed order.
 * Booleans travel as ints, 1 for true and 0 for false, and the nullable distance is preceded by a
 * presence flag.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

/**
 * Overrides the PosData properties.
 */
class QuataVoData(
    override val agentId: Long,
    override val name: String,
    override val address: String,
    override val phone: PhoneNumber,
    override val latitude: Double,
    override val longitude: Double,
    override val status: String,
    override val isSubscription: Boolean,
    override val agentFavorite: Boolean,
    override var distance: Double?,
    override var showSubscribeButton: Boolean
) : PosData(
    agentId,
    name,
    address,
    phone,
    latitude,
    longitude,
    status,
    isSubscription,
    agentFavorite,
    distance,
    showSubscribeButton
) {
    /**
     * Reads values in exactly the order writeToParcel writes them; any nonzero int counts as true,
     * so only 0 decodes to false.
     */
    constructor(parcel: Parcel) : this(
        agentId = parcel.readLong(),
        name = parcel.readString()!!,
        address = parcel.readString()!!,
        phone = PhoneNumber.CREATOR.createFromParcel(parcel),
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        status = parcel.readString()!!,
        isSubscription = parcel.readInt() != 0,
        agentFavorite = parcel.readInt() != 0,
        distance = if (parcel.readInt() != 0) parcel.readDouble() else null,
        showSubscribeButton = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(agentId)
        parcel.writeString(name)
        parcel.writeString(address)
        phone.writeToParcel(parcel, flags)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(status)
        parcel.writeInt(if (isSubscription) 1 else 0)
        parcel.writeInt(if (agentFavorite) 1 else 0)
        // A present distance is written as 1 followed by the double, and a null one as just 0; for
        // example, 2.5 is written as 1, 2.5 and read back as 2.5.
        distance.let {
            return@let if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        // showSubscribeButton is last on both sides, so any new field must go at the same position
        // in both methods to keep the stream aligned.
        parcel.writeInt(if (showSubscribeButton) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<QuataVoData> {
        override fun createFromParcel(parcel: Parcel): QuataVoData {
            return QuataVoData(parcel)
        }

        override fun newArray(size: Int): Array<QuataVoData?> {
            return arrayOfNulls(size)
        }
    }
}
