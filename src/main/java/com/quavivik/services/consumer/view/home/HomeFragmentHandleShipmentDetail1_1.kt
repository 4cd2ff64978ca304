/*
 * No-argument callback: every invoke calls HomeFragment.cancelShipment through
 * dispatchCancelShipment, and it keeps no state beyond the fragment reference.
 */
package com.quavivik.services.consumer.view.home

internal class HomeFragmentHandleShipmentDetail1_1(private val receiver: HomeFragment) : () -> Unit {
    fun dispatchCancelShipment() {
        receiver.cancelShipment()
    }

    override fun invoke() = dispatchCancelShipment()
}
