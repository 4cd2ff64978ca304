/*
 * Passes the integer it receives straight to the fragment's delete routine.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal class DeleteShipmentAction(
    private val fragment: PickupSummaryFragment
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        fragment.deleteShipment(result)
    }
}
