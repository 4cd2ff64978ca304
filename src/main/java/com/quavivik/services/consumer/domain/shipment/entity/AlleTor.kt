/*
 * Carries one shipment item's package, pricing, recipient and dimension details between JSON and
 * Android parcels. Gson maps the annotated properties by their serialized names, and the last five
 * properties by their own names. Parcelable is implemented by hand: writeToParcel writes every
 * property in a fixed order, and Creator reads them back in exactly that order. Android finds that
 * reader through the static CREATOR field. Any change to one side's order must be made on the
 * other side too.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff

data class AlleTor(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("destination")
    val destination: Route? = null,
    @SerializedName("quantity")
    val quantity: Int = 1,
    @SerializedName("weight")
    val weight: Double = 1.0,
    @SerializedName("tariffProductType")
    val tariffProductType: TariffProductType = TariffProductType.REGPACK,
    @SerializedName("isUseWoodenPackaging")
    val isUseWoodenPackaging: Boolean = false,
    @SerializedName("isUseInsurance")
    val isUseInsurance: Boolean = false,
    @SerializedName("insuranceAmount")
    val insuranceAmount: Double = 0.0,
    @SerializedName("tariffList")
    val tariffList: List<Tariff> = emptyList(),
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("priceBase")
    val priceBase: Double = 0.0,
    @SerializedName("recipient_name")
    val recipientName: String = "",
    @SerializedName("phone_number")
    val recipientPhoneNumber: String = "",
    @SerializedName("address")
    val address: String = "",
    @SerializedName("estimate_price")
    val estimatePrice: Double = 0.0,
    @SerializedName("category_package")
    val categoryPackage: ShipmentCategoryItem? = null,
    @SerializedName("dimension")
    val dimension: String? = null,
    val dimensionLength: Double? = null,
    val dimensionWidth: Double? = null,
    val dimensionHeight: Double? = null,
    val useDimension: Boolean = false,
    val otherCommodities: String = ""
) : Parcelable {
    /**
     * Zero means no written value holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written from a non-null property, so the reader can safely apply !! at this position.
        parcel.writeString(label)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (destination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Route is written inline with its own writeToParcel rather than writeParcelable,
            // so no class name is stored and the reader must call Route.CREATOR directly.
            destination.writeToParcel(parcel, flags)
        }
        parcel.writeInt(quantity)
        parcel.writeDouble(weight)
        // Stored as the constant's name; the reader uses valueOf, which throws if the name no
        // longer exists.
        parcel.writeString(tariffProductType.name)
        // Booleans become 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isUseWoodenPackaging) 1 else 0)
        parcel.writeInt(if (isUseInsurance) 1 else 0)
        parcel.writeDouble(insuranceAmount)
        // Count first, then each tariff inline. For two tariffs the parcel holds 2 followed by two
        // tariff blocks, and the reader loops twice.
        parcel.writeInt(tariffList.size)
        for (tariff in tariffList) {
            tariff.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(price)
        parcel.writeDouble(priceBase)
        parcel.writeString(recipientName)
        parcel.writeString(recipientPhoneNumber)
        parcel.writeString(address)
        parcel.writeDouble(estimatePrice)
        if (categoryPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryPackage.writeToParcel(parcel, flags)
        }
        // writeString records null by itself, so this nullable string needs no presence flag.
        parcel.writeString(dimension)
        // writeDouble cannot express null, so each nullable dimension gets its own flag.
        if (dimensionLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(dimensionLength)
        }
        if (dimensionWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(dimensionWidth)
        }
        if (dimensionHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(dimensionHeight)
        }
        parcel.writeInt(if (useDimension) 1 else 0)
        // Last value in the layout, so new properties belong after it here and after its read in
        // createFromParcel.
        parcel.writeString(otherCommodities)
    }

    class Creator : Parcelable.Creator<AlleTor> {

        override fun createFromParcel(parcel: Parcel): AlleTor {
            // Holds only for parcels from writeToParcel, where label was never null.
            val label = parcel.readString()!!
            val destination = if (parcel.readInt() == 0) null else Route.CREATOR.createFromParcel(parcel)
            val quantity = parcel.readInt()
            val weight = parcel.readDouble()
            val tariffProductType = TariffProductType.valueOf(parcel.readString()!!)
            val isUseWoodenPackaging = parcel.readInt() != 0
            val isUseInsurance = parcel.readInt() != 0
            val insuranceAmount = parcel.readDouble()
            val tariffCount = parcel.readInt()
            val tariffList = ArrayList<Tariff>(tariffCount)
            var index = 0
            // With a count of 0 the loop never runs and tariffList stays empty.
            while (index != tariffCount) {
                tariffList.add(Tariff.CREATOR.createFromParcel(parcel))
                index++
            }
            // Kotlin evaluates these positional arguments left to right, so the inline reads
            // follow the write order. Reordering constructor parameters would shift the values
            // into the wrong properties.
            return AlleTor(
                label,
                destination,
                quantity,
                weight,
                tariffProductType,
                isUseWoodenPackaging,
                isUseInsurance,
                insuranceAmount,
                tariffList,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else ShipmentCategoryItem.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array for Parcelable array reads.
         */
        override fun newArray(size: Int) = arrayOfNulls<AlleTor?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlleTor> = Creator()
    }
}
