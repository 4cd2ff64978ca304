/*
 * Observer for unpaid payments status results; each goes unchanged to handleUnpaidPayments, while
 * filtered lists arrive separately via UnpaidPaymentsFilteredObserver.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.domain.payment.entity.Payment

class UnpaidPaymentsObserver(
    private val fragment: OutstandingPaymentFragment
) : (Resource<List<Payment>>) -> Unit {
    override fun invoke(sr: Resource<List<Payment>>) = fragment.handleUnpaidPayments(sr)
}
