/*
 * Forwards each EditShipmentDetail result, in whatever status it arrives, unchanged to the
 * fragment's handler, which does all checking.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import app.ui3.StatusResult

internal class EditShipmentDetailObserver(
    private val fragment: PickupSummaryFragment
) : (StatusResult<EditShipmentDetail>) -> Unit {

    override fun invoke(result: StatusResult<EditShipmentDetail>) {
        fragment.handleEditShipmentDetail(result)
    }
}
