/*
 * Sends a selected list position to the summary fragment's editShipment.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

internal class EditShipmentReference(
    fragment: BraviNiaSummaryFragment
) : (Int) -> Unit {
    private val reference = fragment

    override fun invoke(position: Int) {
        forwardPackageSelected(position)
    }

    /**
     * No range check happens here, so the fragment must handle any index.
     */
    fun forwardPackageSelected(position: Int) {
        reference.editShipment(position)
    }
}
