package com.quavivik.services.consumer.view.home

/**
 * Passes the pickup id string unchanged to gotoPickupImprovement.
 */
internal class HomeFragmentHandleShipmentDetail1_2(private val receiver: HomeFragment) : (String) -> Unit {
    fun dispatchGoToPickup(pickupId: String) {
        receiver.gotoPickupImprovement(pickupId)
    }

    override fun invoke(pickupId: String) = dispatchGoToPickup(pickupId)
}
