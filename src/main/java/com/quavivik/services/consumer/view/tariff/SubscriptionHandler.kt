/*
 * Passes each subscription, null included, straight to the fragment's onSubscriptionChanged.
 */
package com.quavivik.services.consumer.view.tariff

import app.content.Subscription

class SubscriptionHandler(private val fragment: CheckTariffImprovementFragment) : (Subscription?) -> Unit {

    override fun invoke(it: Subscription?) {
        fragment.onSubscriptionChanged(it)
    }
}
