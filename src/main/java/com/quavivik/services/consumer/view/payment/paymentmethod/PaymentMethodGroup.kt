/*
 * Holds one payment-method group: a group type plus a mutable list of method entries, each a
 * Resource of MasterPaymentMethod and PaymentStatus.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod

import com.quavivik.services.consumer.domain.dana.entity.PaymentStatus
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import app.ui3.Resource

data class PaymentMethodGroup(
    val type: PaymentMethodGroupType,
    val paymentMethodItems: MutableList<Resource<MasterPaymentMethod, PaymentStatus>>
) {

    /**
     * Each constant carries a human-readable label in value, such as "Bank Transfer" for
     * BANK_TRANSFER.
     */
    enum class PaymentMethodGroupType(val value: String) {
        E_WALLET("E-Wallet"),
        BANK_TRANSFER("Bank Transfer")
    }
}
