/*
 * Enumerates order detail statuses with their wire values and picks a display string resource for
 * each.
 */
package com.quavivik.services.consumer.domain.shop.entity

import com.quavivik.services.consumer.R

enum class OrderDetailStatus(
    val value: String
) {
    ORDER_CREATED("order_created"),
    IN_PROCESS("in_process"),
    COMPLETED("completed"),
    FAILED("failed");

    /**
     * ORDER_CREATED and IN_PROCESS both fall through to the pending label.
     */
    fun getStringRes(): Int {
        return when (this) {
            FAILED -> R.string.balance_history_failed_label
            COMPLETED -> R.string.general_button_success
            else -> R.string.ppob_payment_detail_order_status_pending
        }
    }
}
