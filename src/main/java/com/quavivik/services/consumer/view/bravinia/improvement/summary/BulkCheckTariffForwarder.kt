/*
 * Passes each bulk tariff-check StatusResult to the summary fragment's handleTariffResource, so
 * that handler can be handed out as a plain function value.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import app.ui3.StatusResult

internal class BulkCheckTariffForwarder(
    fragment: BraviNiaSummaryFragment
) : (StatusResult<BulkCheckTariff>) -> Unit {
    private val reference = fragment

    override fun invoke(status: StatusResult<BulkCheckTariff>) {
        forwardBulkCheckTariff(status)
    }

    /**
     * Invoking the object and calling this method both make the same single call.
     */
    fun forwardBulkCheckTariff(status: StatusResult<BulkCheckTariff>) {
        reference.handleTariffResource(status)
    }
}
