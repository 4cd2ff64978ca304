/*
 * Relays each Resource<Tariff> unchanged to the fragment's handleTariff; BulkTariffObserver does
 * the same for bulk tariff results.
 */
package com.quavivik.services.consumer.view.sameday

import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import app.ui3.StatusResult as Resource

internal class TariffObserver(
    private val receiver: SameDayFragment
) : (Resource<Tariff>) -> Unit {
    override fun invoke(p0: Resource<Tariff>) {
        dispatchTariff(p0)
    }

    fun dispatchTariff(p0: Resource<Tariff>) {
        receiver.handleTariff(p0)
    }

}
