/*
 * Exposes HomeFragment.onLastShipmentClicked as a (LastShipment.LastShipmentItem) -> Unit
 * callback; invoke routes through dispatchLastShipmentClick and forwards the item unchanged, with
 * no filtering.
 */
package com.quavivik.services.consumer.view.home

import app.domain.voucher.LastShipment

internal class HomeFragmentHandleLastShipment1_1(private val receiver: HomeFragment) : (LastShipment.LastShipmentItem) -> Unit {
    fun dispatchLastShipmentClick(lastShipment: LastShipment.LastShipmentItem) {
        receiver.onLastShipmentClicked(lastShipment)
    }

    override fun invoke(lastShipment: LastShipment.LastShipmentItem) = dispatchLastShipmentClick(lastShipment)
}
