package com.quavivik.services.consumer.view.home

/**
 * Passes the pickup id string unchanged to goToPickupPage.
 */
internal class HomeFragmentHandleShipmentDetail1_2(private val receiver: HomeFragment) : (String) -> Unit {
    fun dispatchGoToPickup(pickupId: String) {
        receiver.goToPickupPage(pickupId)
    }

    override fun invoke(pickupId: String) = dispatchGoToPickup(pickupId)
}
