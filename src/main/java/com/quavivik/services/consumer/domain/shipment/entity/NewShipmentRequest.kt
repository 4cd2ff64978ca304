/*
 * Packages the data for creating a shipment so it can travel in a Parcel: the type, quantity,
 * optional sender, optional package list, single Indopaket package, agent id and AppsFlyer id.
 * Each nullable field except appsFlyerId is written as a 0/1 presence flag, with the value
 * following only when the flag is 1. The Parcel constructor mirrors that sequence field by field.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class NewShipmentRequest(
    val shipmentType: ShipmentType,
    val quantity: Int,
    val detailSender: DetailSender?,
    val detailPackage: List<DetailPackage>? = null,
    val detailPackageIndopaket: DetailPackage? = null,
    val agentId: Long? = null,
    val appsFlyerId: String? = null
) : Parcelable {
    /**
     * The type is read as a string and resolved with valueOf, which throws
     * IllegalArgumentException for a name that is not a ShipmentType constant.
     */
    constructor(parcel: Parcel) : this(
        shipmentType = ShipmentType.valueOf(parcel.readString()!!),
        quantity = parcel.readInt(),
        detailSender =
            if (parcel.readInt() != 0) DetailSender.CREATOR.createFromParcel(parcel) else null,
        detailPackage =
            if (parcel.readInt() != 0) mutableListOf<DetailPackage>().apply {
                val count = parcel.readInt()
                repeat(count) {
                    add(DetailPackage.CREATOR.createFromParcel(parcel))
                }
            } else null,
        detailPackageIndopaket =
            if (parcel.readInt() != 0) DetailPackage.CREATOR.createFromParcel(parcel) else null,
        agentId = if (parcel.readInt() != 0) parcel.readLong() else null,
        appsFlyerId = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            shipmentType.writeToParcel(parcel, flags)
            writeInt(quantity)
            // The constructor checks this 0/1 flag before it reads a DetailSender, so both methods
            // must keep the same order of flags and values.
            detailSender.let {
                return@let if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            detailPackage.let {
                return@let if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { detailPackage ->
                        detailPackage.writeToParcel(parcel, flags)
                    }
                }
            }
            detailPackageIndopaket.let {
                return@let if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            agentId.let {
                return@let if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(it)
                }
            }
            // writeString accepts null, so appsFlyerId needs no flag; readString gives back null
            // for it.
            writeString(appsFlyerId)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewShipmentRequest> {
        override fun createFromParcel(parcel: Parcel): NewShipmentRequest {
            return NewShipmentRequest(parcel)
        }

        override fun newArray(size: Int): Array<NewShipmentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
