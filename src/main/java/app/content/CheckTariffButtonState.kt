/*
 * Records, for one tariff product type, whether pickup and dropoff are available to the tariff
 * check button.
 */
package app.content

import com.quavivik.services.consumer.domain.tariff.TariffProductType

data class CheckTariffButtonState(
    val productType: TariffProductType,
    val availablePickup: Boolean,
    val availableDropoff: Boolean
)
