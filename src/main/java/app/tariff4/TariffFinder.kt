/*
 * Finds the first tariff whose product type matches and returns its price. A missing tariff or a
 * null price is passed through orZero.
 */
package app.tariff4

import app.util.orZero
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff

class TariffFinder {
    /**
     * On duplicate product types, only the earliest entry in the list counts.
     */
    private fun findTariff(tariffList: List<Tariff>, tariffProductType: TariffProductType): Tariff? =
        tariffList.find { it.productType == tariffProductType }

    fun getTariffPrice(tariffList: List<Tariff>, tariffProductType: TariffProductType): Double =
        findTariff(tariffList, tariffProductType)?.price.orZero()
}
