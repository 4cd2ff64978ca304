/*
 * Forwards each bulk tariff check result, whatever its status, unchanged to the summary fragment's
 * handler, holding no state of its own.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import app.ui3.StatusResult

internal class BulkCheckTariffObserver(
    private val fragment: PickupSummaryFragment
) : (StatusResult<BulkCheckTariff>) -> Unit {

    override fun invoke(result: StatusResult<BulkCheckTariff>) {
        fragment.handleBulkCheckTariff(result)
    }
}
