/*
 * Forwards each tariff-list result, whatever its status, to the fragment's onTariffsObserved
 * without unwrapping it, so the fragment deals with every state.
 */
package com.quavivik.services.consumer.view.tariff

import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import app.ui3.StatusResult

class TariffListHandler(private val fragment: CheckTariffImprovementFragment) : (StatusResult<List<Tariff>>) -> Unit {

    override fun invoke(it: StatusResult<List<Tariff>>) {
        fragment.onTariffsObserved(it)
    }
}
