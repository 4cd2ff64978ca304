/*
 * Forwards StatusResult values holding a list of PosData entries to the fragment's handleQuataVo.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.domain.shipment.entity.PosData
import app.ui3.StatusResult

internal class QuataVoStateForwarder(
    fragment: BraviNiaSummaryFragment
) : (StatusResult<List<PosData>>) -> Unit {
    private val reference = fragment

    override fun invoke(status: StatusResult<List<PosData>>) {
        forwardQuataVoState(status)
    }

    /**
     * Invoking this object and calling this method are equivalent; each call reaches the fragment
     * once with the same status.
     */
    fun forwardQuataVoState(status: StatusResult<List<PosData>>) {
        reference.handleQuataVo(status)
    }
}
