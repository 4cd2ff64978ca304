/*
 * Builds a JumboPackConfiguration from a JumboPackConfig: the two active flags pass through, and
 * each raw tariff value is resolved to a JumboType constant.
 */
package app.config.mapper

import com.quavivik.services.consumer.data.config.entity.JumboPackConfig
import com.quavivik.services.consumer.domain.config.entity.JumboPackConfiguration
import app.base.Mapper

class JumboPackConfigMapper : Mapper<JumboPackConfig, JumboPackConfiguration>() {
    override fun map(item: JumboPackConfig): JumboPackConfiguration {
        // Each lookup takes the first JumboType whose value equals the config field, and falls
        // back to JUMBOPACK when no constant matches, so an unknown value never throws.
        return JumboPackConfiguration(
            isJumboPackActive = item.isJumboPackActive,
            isHubToHubActive = item.isHubToHubActive,
            jumboCheckTariff = JumboPackConfiguration.JumboType.values()
                .firstOrNull { it.value == item.jumboCheckTariff }
                ?: JumboPackConfiguration.JumboType.JUMBOPACK,
            jumboCreateShipment = JumboPackConfiguration.JumboType.values()
                .firstOrNull { it.value == item.jumboCreateShiment }
                ?: JumboPackConfiguration.JumboType.JUMBOPACK
        )
    }
}
