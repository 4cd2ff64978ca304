/*
 * Converts a benefits config into its content model, keeping the header and turning each
 * configured benefit item into a content item through toBenefitItem.
 */
package app.config.mapper

import app.content.QuaviVikBenefits
import com.quavivik.services.consumer.data.config.entity.QuaviVikBenefitsConfig
import app.base.Mapper

class QuaviVikBenefitsMapper : Mapper<QuaviVikBenefitsConfig, QuaviVikBenefits>() {
    override fun map(item: QuaviVikBenefitsConfig): QuaviVikBenefits {
        return QuaviVikBenefits(
            header = item.header,

            items = (item.items ?: listOf()).map {
                toBenefitItem(it)
            }
        )
    }

    /**
     * Public, so a single benefit item config can also be converted outside map; all three of its
     * fields are copied unchanged.
     */
    fun toBenefitItem(item: QuaviVikBenefitsConfig.QuaviVikBenefitsItemConfig): QuaviVikBenefits.QuaviVikBenefitsItem {
        return QuaviVikBenefits.QuaviVikBenefitsItem(
            description = item.description,
            illustration = item.illustration,
            title = item.title,
        )
    }
}
