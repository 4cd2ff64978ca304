/*
 * On a remote config update, re-requests invoice type filters from the view model; the Intent is
 * never read.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import android.content.Intent

class RemoteConfigUpdateHandler(
    private val fragment: OutstandingPaymentFragment
) : (Intent) -> Unit {
    override fun invoke(data: Intent) = fragment.outstandingViewModel.requestInvoiceTypeFilters()
}
