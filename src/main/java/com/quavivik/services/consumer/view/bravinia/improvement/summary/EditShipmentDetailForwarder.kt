/*
 * Forwards StatusResult values holding an EditShipmentDetail to the summary fragment's
 * handleEditShipmentDetail. Holding the fragment lets this class stand in wherever a function of
 * that status type is expected.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import app.ui3.StatusResult

internal class EditShipmentDetailForwarder(
    fragment: BraviNiaSummaryFragment
) : (StatusResult<EditShipmentDetail>) -> Unit {
    private val reference = fragment

    override fun invoke(status: StatusResult<EditShipmentDetail>) {
        forwardEditShipmentDetail(status)
    }

    fun forwardEditShipmentDetail(status: StatusResult<EditShipmentDetail>) {
        reference.handleEditShipmentDetail(status)
    }
}
