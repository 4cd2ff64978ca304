/*
 * Describes one payment method with its display data, status and optional balance; the nested
 * enums map each type and status constant to a string value.
 */
package com.quavivik.services.consumer.domain.master.entity

import payment.PaymentMethodDetail

data class MasterPaymentMethod(
    val method: String,
    val logo: String,
    val type: String,
    var detail: PaymentMethodDetail? = null,
    val name: String? = null,
    val note: String,
    val status: String,
    val isActivated: Boolean?,
    val balance: Double?
) {

    enum class MasterPaymentMethodType(val value: String) {
        E_WALLET("EWALLET"),
        VA("VA"),
        BALANCE("BALANCE")
    }

    enum class MasterPaymentMethodStatus(val value: String) {
        ACTIVE("ACTIVE"),
        DISABLED("DISABLED"),
        OTHER("OTHER")
    }
}
