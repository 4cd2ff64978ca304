/*
 * Reloads the fragment's view model initial data each time it is invoked with an Intent.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import android.content.Intent

internal class RemoteConfigUpdateListener(
    private val fragment: ChoosePaymentMethodFragment
) : (Intent) -> Unit {

    override fun invoke(p1: Intent) {
        onRemoteConfigUpdated(p1)
    }

    private fun onRemoteConfigUpdated(intent: Intent) {
        // The Intent itself is not read; any delivery triggers the same full reload.
        fragment.viewModel.loadInitialData()
    }
}
