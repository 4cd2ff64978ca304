/*
 * Parcelable bank id and name pair.
 */
package com.quavivik.services.consumer.domain.balance.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawalBank(
    val bankId: String,

    val bankName: String
) : Parcelable {

    /**
     * String conversion yields only the name, never the id.
     */
    override fun toString(): String = bankName
}
