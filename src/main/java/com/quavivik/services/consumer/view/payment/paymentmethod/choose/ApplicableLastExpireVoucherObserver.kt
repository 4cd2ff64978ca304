/*
 * Forwards each voucher calculation result it receives to the fragment's handleVoucherResult, so
 * it can be passed wherever a plain function of that result type is expected.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import app.ui3.StatusResult as Resource

internal class ApplicableLastExpireVoucherObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (Resource<CalculateInvoiceUsingVoucher>) -> Unit {
    override fun invoke(result: Resource<CalculateInvoiceUsingVoucher>) {
        handle(result)
    }

    private fun handle(result: Resource<CalculateInvoiceUsingVoucher>) {
        fragment.handleVoucherResult(result)
    }
}
