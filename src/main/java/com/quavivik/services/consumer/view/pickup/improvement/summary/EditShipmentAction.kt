/*
 * Passes the integer it receives straight to the fragment's edit routine.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

internal class EditShipmentAction(
    private val fragment: PickupSummaryFragment
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        fragment.editShipment(result)
    }
}
