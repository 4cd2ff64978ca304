package mp

import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff

object TariffHelper {

    /**
     * COD counts as available when a tariff of a COD area offers it. ONEPACK and BOSSPACK are
     * sold only before the cutoff, so after it their tariffs do not count.
     */
    fun isCodAvailable(tariffs: List<Tariff>, isBeforeCutoff: Boolean): Boolean =
        tariffs.any {
            it.isCodArea && (isBeforeCutoff ||
                (it.productType != TariffProductType.ONEPACK && it.productType != TariffProductType.BOSSPACK))
        }
}
