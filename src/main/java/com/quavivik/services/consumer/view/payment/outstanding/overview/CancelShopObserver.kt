/*
 * Observer callback that forwards each cancel-shop status result unchanged to the fragment's
 * handleCancelShop.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import app.ui3.StatusResult as Resource

class CancelShopObserver(
    private val fragment: OutstandingPaymentFragment
) : (Resource<Unit>) -> Unit {
    override fun invoke(sr: Resource<Unit>) = fragment.handleCancelShop(sr)
}
