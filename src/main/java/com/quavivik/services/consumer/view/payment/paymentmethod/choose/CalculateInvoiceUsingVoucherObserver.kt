/*
 * Forwards each result that carries a pair of an optional voucher calculation and a Long to the
 * fragment's handleVoucherResource.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import app.ui3.StatusResult as Resource

/**
 * The first element of the pair may be null, so the fragment's handler, not this class, must cope
 * with a missing calculation.
 */
internal class CalculateInvoiceUsingVoucherObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (Resource<Pair<CalculateInvoiceUsingVoucher?, Long>>) -> Unit {
    override fun invoke(statusResult: Resource<Pair<CalculateInvoiceUsingVoucher?, Long>>) {
        handle(statusResult)
    }

    private fun handle(statusResult: Resource<Pair<CalculateInvoiceUsingVoucher?, Long>>) {
        fragment.handleVoucherResource(statusResult)
    }
}
