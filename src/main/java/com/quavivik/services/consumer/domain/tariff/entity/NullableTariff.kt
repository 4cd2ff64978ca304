/*
 * Wraps one item of a bulk tariff result: an id plus an optional error and an optional Tariff,
 * either of which may be absent. This type and the nested error type both write themselves to a
 * Parcel as presence flags followed by data. Their creators read the same sequence back in the
 * same order.
 */
package com.quavivik.services.consumer.domain.tariff.entity

import android.os.Parcel
import android.os.Parcelable

data class NullableTariff(
    val id: Int,
    val error: NullableTariffError?,
    val tariff: Tariff?
) : Parcelable {

    /**
     * id is always written first. Then error and tariff each get a 0/1 flag, and only a 1 is
     * followed by that object's own parcel data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)

        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            error.writeToParcel(parcel, flags)
        }

        if (tariff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            tariff.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class NullableTariffCreator : Parcelable.Creator<NullableTariff> {
        override fun createFromParcel(parcel: Parcel): NullableTariff {
            val id = parcel.readInt()
            // The flag read here decides whether the nested creator runs; skipping it would
            // misalign every later read.
            val error = if (parcel.readInt() == 0) null else NullableTariffError.CREATOR.createFromParcel(parcel)
            val tariff = if (parcel.readInt() == 0) null else Tariff.CREATOR.createFromParcel(parcel)

            return NullableTariff(id, error, tariff)
        }

        override fun newArray(size: Int): Array<NullableTariff?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NullableTariff> = NullableTariffCreator()
    }

    data class NullableTariffError(
        val errorId: Int?,
        val message: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // errorId uses the same 0/1 flag scheme, but message needs no flag because
            // Parcel.writeString records null itself and readString returns it.
            if (errorId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(errorId)
            }

            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        class NullableTariffErrorCreator : Parcelable.Creator<NullableTariffError> {
            override fun createFromParcel(parcel: Parcel): NullableTariffError {
                val errorId = if (parcel.readInt() == 0) null else parcel.readInt()
                val message = parcel.readString()

                return NullableTariffError(errorId, message)
            }

            override fun newArray(size: Int): Array<NullableTariffError?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NullableTariffError> = NullableTariffErrorCreator()
        }
    }
}
