package com.quavivik.services.consumer.view.pickup.improvement.summary

private class EditShipmentAction(
    private val fragment: PickupSummaryFragment
) : (Int) -> Unit {

    /**
     * The Int is handed to editShipment unchanged; no range check happens here.
     */
    override fun invoke(result: Int) {
        fragment.editShipment(result)
    }
}
