/*
 * Carries five optional numeric limits and four optional pop-up texts parsed by Gson, and copies
 * them into and out of a Parcel. Each nullable number is written as an int flag, followed by the
 * value only when it is present, while the strings rely on writeString accepting null. The
 * constructor reads the five flagged numbers and then the four strings in the same order
 * writeToParcel uses, so reordering either side shifts and corrupts every later field.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CodValueConfig(
    @SerializedName("min_value")
    val minValue: Long?,
    @SerializedName("max_value")
    val maxValue: Long?,
    @SerializedName("min_charge_value")
    val minChargeValue: Long?,
    @SerializedName("charge_percentage")
    val chargePercentage: Double?,
    @SerializedName("max_weight")
    val maxWeight: Double?,
    @SerializedName("pop_up_title")
    val popUpTitle: String?,
    @SerializedName("pop_up_description")
    val popUpDescription: String?,
    @SerializedName("pop_up_title_dfod")
    val popUpTitleDfod: String?,
    @SerializedName("pop_up_description_dfod")
    val popUpDescriptionDfod: String?
) : Parcelable {
    /**
     * Each flag-plus-value block is decoded in turn: a flag of 0 yields null and consumes no
     * value, otherwise the following long or double is taken. For example, 1 then 500 gives
     * minValue 500.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Longs and doubles cannot be written as null directly, hence the 0/1 prefix before each; the
     * three Long fields use writeLong and the two Double fields use writeDouble, matching readLong
     * and readDouble in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        minValue.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        maxValue.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        minChargeValue.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        chargePercentage.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        maxWeight.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        parcel.writeString(popUpTitle)
        parcel.writeString(popUpDescription)
        parcel.writeString(popUpTitleDfod)
        parcel.writeString(popUpDescriptionDfod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodValueConfig> {
        override fun createFromParcel(parcel: Parcel): CodValueConfig {
            return CodValueConfig(parcel)
        }

        override fun newArray(size: Int): Array<CodValueConfig?> {
            return arrayOfNulls(size)
        }
    }
}
