/*
 * Turns a list position into a call to the summary fragment's deleteShipment.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

internal class DeleteShipmentReference(
    fragment: BraviNiaSummaryFragment
) : (Int) -> Unit {
    private val reference = fragment

    override fun invoke(position: Int) {
        forwardDeletePackage(position)
    }

    /**
     * The Int is passed through without a bounds check here.
     */
    fun forwardDeletePackage(position: Int) {
        reference.deleteShipment(position)
    }
}
