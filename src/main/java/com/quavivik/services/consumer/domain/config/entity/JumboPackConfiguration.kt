/*
 * Parcelable configuration holding two feature flags and the jumbo type used for tariff checks and
 * for shipment creation. Flags are written as ints and types as enum names, then read back in the
 * same order. The two H2H helpers return true only when hub-to-hub is active and the matching type
 * is JUMBOPACKH2H.
 */
package com.quavivik.services.consumer.domain.config.entity

import android.os.Parcel
import android.os.Parcelable

data class JumboPackConfiguration(
    val isJumboPackActive: Boolean,
    val isHubToHubActive: Boolean,
    val jumboCheckTariff: JumboType,
    val jumboCreateShipment: JumboType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isJumboPackActive) 1 else 0)
            writeInt(if (isHubToHubActive) 1 else 0)
            writeString(jumboCheckTariff.name)
            writeString(jumboCreateShipment.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<JumboPackConfiguration> {
        override fun createFromParcel(parcel: Parcel): JumboPackConfiguration {
            return JumboPackConfiguration(
                isJumboPackActive = parcel.readInt() != 0,
                isHubToHubActive = parcel.readInt() != 0,
                jumboCheckTariff = JumboType.valueOf(parcel.readString()!!),
                jumboCreateShipment = JumboType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<JumboPackConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    fun isJumboCheckTariffH2H() = isHubToHubActive && jumboCheckTariff == JumboType.JUMBOPACKH2H

    fun isJumboCreateShipmentH2H() = isHubToHubActive && jumboCreateShipment == JumboType.JUMBOPACKH2H

    enum class JumboType(val value: String) {
        JUMBOPACK("JUMBOPACK"),
        JUMBOPACKH2H("JUMBOPACKH2H")
    }
}
