package com.quavivik.services.consumer.view.tariff

/**
 * Lets the fragment's selectFlatRate serve wherever an (Int) -> Unit callback is expected.
 */
class FlatRateSelectHandler(private val fragment: CheckTariffImprovementFragment) : (Int) -> Unit {

    override fun invoke(it: Int) {
        fragment.selectFlatRate(it)
    }
}
