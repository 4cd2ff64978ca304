package com.quavivik.services.consumer.view.tariff

/**
 * Lets the fragment's updateWeight serve wherever an (Int) -> Unit callback is expected.
 */
class FlatRateSelectHandler(private val fragment: CheckTariffImprovementFragment) : (Int) -> Unit {

    override fun invoke(it: Int) {
        fragment.updateWeight(it)
    }
}
