/*
 * Converts a check-tariff button config into its content state, parsing the product type string
 * into the tariff enum and copying the pickup and dropoff flags.
 */
package app.config.mapper

import app.content.CheckTariffButtonState
import com.quavivik.services.consumer.data.config.entity.CheckTariffButtonStateConfig
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.base.Mapper

internal class CheckTariffButtonStateMapper : Mapper<CheckTariffButtonStateConfig, CheckTariffButtonState>() {
    override fun map(item: CheckTariffButtonStateConfig): CheckTariffButtonState {
        return CheckTariffButtonState(
            productType = TariffProductType.valueOf(item.productType),
            availablePickup = item.availablePickup,
            availableDropoff = item.availableDropoff
        )
    }
}
