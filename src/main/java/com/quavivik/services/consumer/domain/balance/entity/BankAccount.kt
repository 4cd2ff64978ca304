/*
 * Parcelable bank account record whose fields all have defaults, so an empty instance can be
 * built; it derives two display strings, name initials and a masked account number.
 */
package com.quavivik.services.consumer.domain.balance.entity

import android.os.Parcelable
import com.quavivik.services.consumer.view.common.extensions.getInitials
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAccount(
    val bankAccountNumber: String = "",

    val bankAccountName: String = "",

    val bankName: String = "",

    val withdrawalBankId: Long = -1L,

    val customerId: Long = -1L,

    val bankId: String = "",

    val customerEmail: String = "",

    val createdAt: Date = Date(),

    val updatedAt: Date = Date()
) : Parcelable {

    val shortName: String
        get() = bankAccountName.getInitials().let {
            // Initials longer than two characters are cut to the first two, e.g. "ABC" becomes
            // "AB"; shorter ones pass unchanged.
            if (it.length > 2) {
                it.take(2)
            } else {
                it
            }
        }

    /**
     * Keeps the last four characters, e.g. "1234567890" gives "***7890". Shorter numbers
     * are kept whole.
     */
    val maskedAccountNumber: String
        get() = bankAccountNumber.run {
            "***${takeLast(4)}"
        }

    companion object
}
