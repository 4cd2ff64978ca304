/*
 * Builds a SameDayUnavailableInfo from a SameDayUnavailableInfoConfig, passing image, description
 * and title to the matching named parameters with no validation or defaults.
 */
package app.config.mapper

import app.content.SameDayUnavailableInfo
import com.quavivik.services.consumer.data.config.entity.SameDayUnavailableInfoConfig
import app.base.Mapper

class SameDayUnavailableInfoMapper :
    Mapper<SameDayUnavailableInfoConfig, SameDayUnavailableInfo>() {
    override fun map(item: SameDayUnavailableInfoConfig): SameDayUnavailableInfo {
        return SameDayUnavailableInfo(
            image = item.image,
            description = item.description,
            title = item.title
        )
    }
}
