/*
 * Describes when a tariff product type is unavailable by weekday numbers, date strings and
 * shipment types, with tooltip and summary texts. Only the two mutable day flags feed
 * isDisabledOn.
 */
package app.content

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType

data class DisabledProductType(
    val productType: TariffProductType,
    val disabledWeek: List<Int>,
    val disabledDate: List<String>,
    val disabledShipmentType: List<ShipmentType>,
    val tooltipWording: String,
    val summaryErrorMessage: String,
    var disabledToday: Boolean? = null,
    var disabledTomorrow: Boolean? = null,
) {
    /**
     * Picks the today or tomorrow flag. For example, isDisabledOn(true) with disabledToday null
     * returns false.
     */
    fun isDisabledOn(isTodaySchedule: Boolean): Boolean {
        return if (isTodaySchedule) disabledToday == true else disabledTomorrow == true
    }
}
