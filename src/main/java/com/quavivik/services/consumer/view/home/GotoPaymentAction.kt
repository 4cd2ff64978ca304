/*
 * Lets HomeFragment.gotoPayment be passed as a (Shipment) -> Unit callback; invoke and
 * dispatchGotoPayment both hand the Shipment over unchanged.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.shipment.entity.Shipment

internal class GotoPaymentAction(private val receiver: HomeFragment) : (Shipment) -> Unit {
    fun dispatchGotoPayment(shipment: Shipment) {
        receiver.gotoPayment(shipment)
    }

    override fun invoke(shipment: Shipment) = dispatchGotoPayment(shipment)
}
