/*
 * Carries one priced option for a route (its rates, surcharges, weights, ETA, membership and COD
 * figures and an optional agent) between Android components as a Parcelable. writeToParcel
 * flattens the fields into the parcel in declaration order, and TariffCreator.createFromParcel
 * rebuilds them in that same sequence, so the two methods together define one format and must
 * change together. Enums travel by name, required Booleans as 0/1 ints, nullable numbers and
 * Booleans through writeValue, and the agent behind a presence flag. The companion's CREATOR field
 * is how the framework reaches TariffCreator.
 */
package com.quavivik.services.consumer.domain.tariff.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.domain.shipment.entity.Agent
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType

/**
 * One tariff option for a route. serviceType and productType are null when the server sent a
 * value that no enum constant matches. Parcel layout is positional: createFromParcel reads the
 * fields in exactly the order writeToParcel writes them.
 */
data class Tariff(
    val serviceType: TariffServiceType?,
    val productType: TariffProductType?,
    val forwardArea: String,
    val isCodArea: Boolean,
    val publishRate: Double,
    val forwardRate: Double,
    val shippingSurcharge: Double,
    val commoditySurcharge: Double,
    val heavyWeightSurcharge: Double,
    val insuranceRate: Double,
    val woodPackingRate: Double,
    val chargableWeight: Double,
    val price: Double,
    val priceBase: Double,
    val eta: String,
    val totalEstimatePrice: Double,
    val upsizeDiscountEnabled: Boolean?,
    val membershipLevel: String?,
    val membershipExpiredPromo: Int?,
    val membershipDiscount: Double?,
    val volumeWeight: Double?,
    val grossWeight: Double?,
    val codValue: Double?,
    val codFee: Double?,
    val isEmbargo: Boolean,
    val isFlatRate: Boolean?,
    val upsizePromo: String,
    val detailAgent: Agent? = null
) : Parcelable {

    /**
     * Any constructor field that is added must be written here and read at the same position in
     * createFromParcel; a field written out of step shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enums are stored by name; null names stand for an unmatched value.
        parcel.writeString(serviceType?.name)
        parcel.writeString(productType?.name)
        parcel.writeString(forwardArea)
        // Required Booleans are stored as an int, 1 for true and 0 for false; the creator reads
        // any non-zero int as true.
        parcel.writeInt(if (isCodArea) 1 else 0)
        parcel.writeDouble(publishRate)
        parcel.writeDouble(forwardRate)
        parcel.writeDouble(shippingSurcharge)
        parcel.writeDouble(commoditySurcharge)
        parcel.writeDouble(heavyWeightSurcharge)
        parcel.writeDouble(insuranceRate)
        parcel.writeDouble(woodPackingRate)
        parcel.writeDouble(chargableWeight)
        parcel.writeDouble(price)
        parcel.writeDouble(priceBase)
        parcel.writeString(eta)
        parcel.writeDouble(totalEstimatePrice)
        // Nullable values go through writeValue, which stores a type tag with the value so null
        // survives the round trip; the creator casts readValue back to the same boxed type.
        parcel.writeValue(upsizeDiscountEnabled)
        parcel.writeString(membershipLevel)
        parcel.writeValue(membershipExpiredPromo)
        parcel.writeValue(membershipDiscount)
        parcel.writeValue(volumeWeight)
        parcel.writeValue(grossWeight)
        parcel.writeValue(codValue)
        parcel.writeValue(codFee)
        // Same 0/1 encoding as isCodArea.
        parcel.writeInt(if (isEmbargo) 1 else 0)
        parcel.writeValue(isFlatRate)
        parcel.writeString(upsizePromo)

        // detailAgent carries its own 0/1 presence flag, followed by the agent's fields inline.
        if (detailAgent == null) {
            // With no agent only the flag is written, so the creator reads the flag and stops
            // there.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The agent's fields go straight into this parcel after the flag, so on reading, the
            // parcel must be handed to Agent.CREATOR immediately after the flag is read.
            detailAgent.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    class TariffCreator : Parcelable.Creator<Tariff> {
        /**
         * valueOf throws IllegalArgumentException for a name that matches no constant; the names
         * written by writeToParcel come from the constants' own name property, and an unmatched
         * value is written as null and read back as null.
         */
        override fun createFromParcel(parcel: Parcel): Tariff {
            // Kotlin evaluates named arguments in the order they are written at the call, so it is
            // the order of the lines below, not the constructor's parameter order, that has to
            // match writeToParcel.
            return Tariff(
                serviceType = parcel.readString()?.let { TariffServiceType.valueOf(it) },
                productType = parcel.readString()?.let { TariffProductType.valueOf(it) },
                forwardArea = parcel.readString().orEmpty(),
                isCodArea = parcel.readInt() != 0,
                publishRate = parcel.readDouble(),
                forwardRate = parcel.readDouble(),
                shippingSurcharge = parcel.readDouble(),
                commoditySurcharge = parcel.readDouble(),
                heavyWeightSurcharge = parcel.readDouble(),
                insuranceRate = parcel.readDouble(),
                woodPackingRate = parcel.readDouble(),
                chargableWeight = parcel.readDouble(),
                price = parcel.readDouble(),
                priceBase = parcel.readDouble(),
                eta = parcel.readString().orEmpty(),
                totalEstimatePrice = parcel.readDouble(),
                upsizeDiscountEnabled = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                membershipLevel = parcel.readString(),
                membershipExpiredPromo = parcel.readValue(Int::class.java.classLoader) as Int?,
                membershipDiscount = parcel.readValue(Double::class.java.classLoader) as Double?,
                volumeWeight = parcel.readValue(Double::class.java.classLoader) as Double?,
                grossWeight = parcel.readValue(Double::class.java.classLoader) as Double?,
                codValue = parcel.readValue(Double::class.java.classLoader) as Double?,
                codFee = parcel.readValue(Double::class.java.classLoader) as Double?,
                isEmbargo = parcel.readInt() != 0,
                isFlatRate = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                upsizePromo = parcel.readString().orEmpty(),
                detailAgent = if (parcel.readInt() == 0) null else Agent.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Used by the framework when it reads arrays of tariffs; the slots start as null.
         */
        override fun newArray(size: Int): Array<Tariff?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tariff> = TariffCreator()
    }
}
