/*
 * Click action that hands the guarantee package's terms deep link to the supplied link handler
 * when invoked.
 */
package com.quavivik.services.consumer.view.shipment.detail.utils

import app.content.Subscription

internal class SubscriptionLinkClick(
    private val onLinkClicked: (url: String) -> Unit,
    private val item: Subscription.PotentialShippingGuaranteePackage
) : () -> Unit {
    override fun invoke() {
        onLinkClicked(item.deeplinkTnc)
    }
}
