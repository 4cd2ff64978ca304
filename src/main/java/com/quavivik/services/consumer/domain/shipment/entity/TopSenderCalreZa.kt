/*
 * Represents one row of a ranked board of senders: a rank, a customer id, a display name, a flag
 * for the current user's own row and a paid-package count. The five fields go through a Parcel in
 * declaration order, and the creator reads them back in the same order. The companion also builds
 * a placeholder board from string resources, and only that step needs a Context.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.R

data class TopSenderCalreZa(
    val rank: Long,
    val customerId: Long,
    val customerName: String,
    val isMySpot: Boolean,
    val countPaidPackage: Long
) : Parcelable {
    class TopSenderCalreZaCreator : Parcelable.Creator<TopSenderCalreZa> {
        override fun createFromParcel(parcel: Parcel): TopSenderCalreZa {
            return TopSenderCalreZa(
                rank = parcel.readLong(),
                customerId = parcel.readLong(),
                customerName = parcel.readString()!!,
                isMySpot = parcel.readInt() != 0,
                countPaidPackage = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TopSenderCalreZa?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TopSenderCalreZa> = TopSenderCalreZaCreator()

        /**
         * Returns four fixed rows. Ranks 1, 2 and 3 share the localized placeholder name, customer
         * id 0 and a count of -1. The last row has rank -1, an empty name, a count of 0 and
         * isMySpot set to true, so it is the only row marked as the user's own.
         */
        fun buildEmptyBoard(context: Context): List<TopSenderCalreZa> {
            return listOf(
                TopSenderCalreZa(
                    rank = 1,
                    customerId = 0,
                    customerName = context.getString(R.string.board_of_sender_empty_current_rank_name),
                    isMySpot = false,
                    countPaidPackage = -1
                ),
                TopSenderCalreZa(
                    rank = 2,
                    customerId = 0,
                    customerName = context.getString(R.string.board_of_sender_empty_current_rank_name),
                    isMySpot = false,
                    countPaidPackage = -1
                ),
                TopSenderCalreZa(
                    rank = 3,
                    customerId = 0,
                    customerName = context.getString(R.string.board_of_sender_empty_current_rank_name),
                    isMySpot = false,
                    countPaidPackage = -1
                ),
                TopSenderCalreZa(
                    rank = -1,
                    customerId = 0,
                    customerName = "",
                    isMySpot = true,
                    countPaidPackage = 0
                )
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(rank)
        dest.writeLong(customerId)
        dest.writeString(customerName)
        // Stores the boolean as 1 or 0, and the creator reads any non-zero int back as true.
        dest.writeInt(if (isMySpot) 1 else 0)
        dest.writeLong(countPaidPackage)
    }
}
