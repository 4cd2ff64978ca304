/*
 * Converts an InfoPotentialDfodFreeConfig into an InfoPotentialDfodFree, passing isActive,
 * description and directUrl to the same-named parameters with no validation or defaults.
 */
package app.config.mapper

import app.content.InfoPotentialDfodFree
import com.quavivik.services.consumer.data.config.entity.InfoPotentialDfodFreeConfig
import app.base.Mapper

class InfoPotentialDfodFreeMapper :
    Mapper<InfoPotentialDfodFreeConfig, InfoPotentialDfodFree>() {
    override fun map(item: InfoPotentialDfodFreeConfig): InfoPotentialDfodFree {
        return InfoPotentialDfodFree(
            isActive = item.isActive,
            description = item.description,
            directUrl = item.directUrl
        )
    }
}
