/*
 * Moves a group of mostly nullable values, including a nested BriefWordingCalreZa and a list of
 * TopSenderCalreZa entries, through an Android Parcel. writeToParcel and
 * CurrentRankCalreZaCreator.createFromParcel share one positional layout. A nullable nested object
 * or Long goes out as an int flag followed by the value, the list goes out as its size followed by
 * each entry, and the five strings come last. The reader takes values strictly in the order the
 * writer emits them, so the two methods must change together.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

data class CurrentRankCalreZa(
    val briefWordingCalreZa: BriefWordingCalreZa?,
    val spotSkip: Long?,
    val topSenderCalreZa: List<TopSenderCalreZa>,
    val remainingDays: Long?,
    val title: String?,
    val bannerImageUrl: String?,
    val bannerUrl: String?,
    val tncImageUrl: String?,
    val currentRankImageUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentRankCalreZa> = CurrentRankCalreZaCreator()
    }

    class CurrentRankCalreZaCreator : Parcelable.Creator<CurrentRankCalreZa> {
        override fun createFromParcel(parcel: Parcel): CurrentRankCalreZa {
            // A 0 flag gives null. Any other value lets the nested creator read that object's
            // fields directly from the same parcel.
            val briefWordingCalreZa = if (parcel.readInt() == 0) null
            else BriefWordingCalreZa.CREATOR.createFromParcel(parcel)
            val spotSkip: Long? = if (parcel.readInt() == 0) null
            else parcel.readLong()
            // With a size of 0 the range 1..0 is empty and the list stays empty. With a size of 3
            // the loop reads three entries in the order they were written.
            val topSenderArraySize = parcel.readInt()
            val topSenderCalreZa: MutableList<TopSenderCalreZa> = ArrayList(topSenderArraySize)
            (1..topSenderArraySize).forEach {
                topSenderCalreZa.add(
                    TopSenderCalreZa.CREATOR.createFromParcel(parcel)
                )
            }
            val remainingDays: Long? = if (parcel.readInt() == 0) null
            else parcel.readLong()
            // The five strings are read as title, bannerImageUrl, bannerUrl, tncImageUrl,
            // currentRankImageUrl, which matches both the constructor order and the end of
            // writeToParcel.
            return CurrentRankCalreZa(
                briefWordingCalreZa,
                spotSkip,
                topSenderCalreZa,
                remainingDays,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CurrentRankCalreZa?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1 marker must come before the nested fields because the reader checks it to decide
        // whether to call the nested creator at all.
        if (briefWordingCalreZa == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            briefWordingCalreZa.writeToParcel(parcel, flags)
        }
        if (spotSkip == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(spotSkip)
        }
        parcel.writeInt(topSenderCalreZa.size)
        topSenderCalreZa.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (remainingDays == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(remainingDays)
        }
        parcel.writeString(title)
        parcel.writeString(bannerImageUrl)
        parcel.writeString(bannerUrl)
        parcel.writeString(tncImageUrl)
        parcel.writeString(currentRankImageUrl)
    }
}
