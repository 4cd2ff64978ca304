/*
 * Forwards the anchor view and best-option flag unchanged to the fragment's showEtaTooltip.
 */
package com.quavivik.services.consumer.view.tariff

import android.view.View

class EtaTooltipHandler(private val fragment: CheckTariffImprovementFragment) : (View, Boolean) -> Unit {

    override fun invoke(view: View, isBestOption: Boolean) {
        fragment.showEtaTooltip(view, isBestOption)
    }
}
