/*
 * Wraps the fragment so each banner promo it receives goes to its onBannerPromoChanged.
 */
package com.quavivik.services.consumer.view.tariff

import app.content.TitledImageLink

class BannerPromoHandler(private val fragment: CheckTariffImprovementFragment) : (TitledImageLink) -> Unit {

    override fun invoke(it: TitledImageLink) {
        fragment.onBannerPromoChanged(it)
    }
}
