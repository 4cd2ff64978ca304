/*
 * Analytics event named info_product_type that reports a tariff product type under the
 * product_type key.
 */
package app.analytics.event3

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.tariff.TariffProductType

class InfoProductTypeEvent(
    private val productType: TariffProductType
) : TrackableEvent {

    override fun getEventName(): String = "info_product_type"

    override fun getParameters(): Map<String, Any> {
        // Only productType.value goes into the map, not the TariffProductType object itself.
        val map = mutableMapOf<String, Any>(
            "product_type" to productType.value
        )

        return map
    }
}
