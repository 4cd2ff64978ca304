/*
 * Passes each page info it receives to the fragment's onFaqChanged, so a plain function-typed
 * callback can update the fragment.
 */
package com.quavivik.services.consumer.view.tariff

import app.content.CheckTariffPageInfo

class CheckTariffPageInfoHandler(private val fragment: CheckTariffImprovementFragment) : (CheckTariffPageInfo) -> Unit {

    override fun invoke(it: CheckTariffPageInfo) {
        fragment.onFaqChanged(it)
    }
}
