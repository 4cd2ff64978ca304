package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import app.ui3.StatusResult as Resource

/**
 * The list is passed on inside its Resource, so an empty list reaches handleOngoingShipments
 * unchanged.
 */
internal class OngoingShipmentsObserver(private val receiver: HomeFragment) : (Resource<List<Shipment>>) -> Unit {
    fun dispatchOngoingShipmentsHome(value: Resource<List<Shipment>>) {
        receiver.handleOngoingShipments(value)
    }

    override fun invoke(value: Resource<List<Shipment>>) = dispatchOngoingShipmentsHome(value)
}
