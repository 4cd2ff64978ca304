/*
 * Hands each Resource<Shipment> to HomeFragment.handleShipmentDetail through
 * dispatchShipmentDetail; the wrapper is not opened here, and the receiver is the only state held.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import app.ui3.StatusResult as Resource

internal class ShipmentDetailObserver(private val receiver: HomeFragment) : (Resource<Shipment>) -> Unit {
    fun dispatchShipmentDetail(value: Resource<Shipment>) {
        receiver.handleShipmentDetail(value)
    }

    override fun invoke(value: Resource<Shipment>) = dispatchShipmentDetail(value)
}
