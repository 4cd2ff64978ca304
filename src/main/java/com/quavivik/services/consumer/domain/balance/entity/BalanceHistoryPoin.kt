/*
 * Pairs an item count with a list of BalanceHistoryPoinItem and carries both through an Android
 * Parcel. writeToParcel writes totalItem, then the list size, then each item through that item's
 * own writeToParcel. The creator reads the size and calls BalanceHistoryPoinItem.CREATOR that many
 * times. totalItem is stored separately from the list length, and nothing here makes them agree.
 * equals and hashCode cover both fields.
 */
package com.quavivik.services.consumer.domain.balance.entity

import android.os.Parcel
import android.os.Parcelable

class BalanceHistoryPoin(
    val totalItem: Int,
    val balanceHistoryPoinItem: List<BalanceHistoryPoinItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceHistoryPoin) return false
        if (totalItem != other.totalItem) return false
        // List equality compares the elements pairwise in order, so the same items in a different
        // order are unequal.
        if (balanceHistoryPoinItem != other.balanceHistoryPoinItem) return false
        return true
    }

    override fun hashCode(): Int {
        var result = totalItem
        result = 31 * result + balanceHistoryPoinItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "BalanceHistoryPoin(" +
            "totalItem=$totalItem, " +
            "balanceHistoryPoinItem=$balanceHistoryPoinItem" +
            ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalItem)
        // The size prefix tells the reader how many item records follow. For example, three items
        // are written as 3 followed by three item records.
        parcel.writeInt(balanceHistoryPoinItem.size)
        balanceHistoryPoinItem.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class BalanceHistoryPoinCreator : Parcelable.Creator<BalanceHistoryPoin> {
        override fun createFromParcel(parcel: Parcel): BalanceHistoryPoin {
            val totalItem = parcel.readInt()
            // The let block only scopes the size and list, and evaluates to the filled list.
            val balanceHistoryPoinItems = let {
                val balanceHistoryPoinItemSize = parcel.readInt()
                // The list is pre-sized to the count read from the parcel. A count of 0 yields an
                // empty list without reading any items.
                val items = ArrayList<BalanceHistoryPoinItem>(balanceHistoryPoinItemSize)
                repeat(balanceHistoryPoinItemSize) {
                    // Each call consumes exactly one item record, so the reads stay in step with
                    // the forEach in writeToParcel.
                    items.add(BalanceHistoryPoinItem.CREATOR.createFromParcel(parcel))
                }
                items
            }

            return BalanceHistoryPoin(
                totalItem,
                balanceHistoryPoinItems
            )
        }

        override fun newArray(size: Int): Array<BalanceHistoryPoin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = BalanceHistoryPoinCreator()
    }
}
