/*
 * Pairs a total count with a list of BalanceHistorySaldoItem entries and makes the pair comparable
 * and Parcelable. writeToParcel writes the count, then the list size, then each item's own layout
 * back to back. SaldoCreator reads them in the same order and hands each item to
 * BalanceHistorySaldoItem.CREATOR, so each item must read exactly what it wrote for the next one
 * to start in the right place.
 */
package com.quavivik.services.consumer.domain.balance.entity

import android.os.Parcel
import android.os.Parcelable

class BalanceHistorySaldo(
    val totalItem: Int,
    val balanceHistorySaldoItem : List<BalanceHistorySaldoItem>
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceHistorySaldo) return false

        if (totalItem != other.totalItem) return false
        if (balanceHistorySaldoItem != other.balanceHistorySaldoItem) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalItem
        result = 31 * result + balanceHistorySaldoItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "BalanceHistorySaldo(totalItem=$totalItem, balanceHistorySaldoItem=$balanceHistorySaldoItem)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // totalItem is written independently of the list, so it can differ from the size; for
        // example, totalItem 40 with two items writes 40, then 2, then two item blocks.
        parcel.writeInt(totalItem)
        val listSize = balanceHistorySaldoItem.size
        parcel.writeInt(listSize)
        for (s in balanceHistorySaldoItem) {
            s.writeToParcel(parcel, flags)
        }
    }

    class SaldoCreator : Parcelable.Creator<BalanceHistorySaldo> {
        override fun createFromParcel(parcel: Parcel): BalanceHistorySaldo {
            val totalItem = parcel.readInt()
            val itemSize = parcel.readInt()
            // An empty list reads size 0 and the loop adds nothing, while a negative size from a
            // malformed parcel makes the ArrayList constructor throw.
            val saldoList = ArrayList<BalanceHistorySaldoItem>(itemSize)
            for (i in 0 until itemSize) {
                saldoList.add(BalanceHistorySaldoItem.CREATOR.createFromParcel(parcel))
            }
            return BalanceHistorySaldo(
                totalItem = totalItem,
                balanceHistorySaldoItem = saldoList
            )
        }

        override fun newArray(size: Int): Array<BalanceHistorySaldo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceHistorySaldo> = SaldoCreator()
    }
}
