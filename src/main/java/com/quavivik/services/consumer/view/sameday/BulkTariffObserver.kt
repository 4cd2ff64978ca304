/*
 * Forwards each Resource<BulkCheckTariff> to the fragment's handleBulkTariff, so it can be
 * registered wherever a function of that type is expected.
 */
package com.quavivik.services.consumer.view.sameday

import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import app.ui3.StatusResult as Resource

internal class BulkTariffObserver(
    private val receiver: SameDayFragment
) : (Resource<BulkCheckTariff>) -> Unit {
    override fun invoke(p0: Resource<BulkCheckTariff>) {
        dispatchBulkTariff(p0)
    }

    fun dispatchBulkTariff(p0: Resource<BulkCheckTariff>) {
        receiver.handleBulkTariff(p0)
    }

}
