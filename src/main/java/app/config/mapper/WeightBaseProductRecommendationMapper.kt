/*
 * Validates a WeightBaseProductRecommendationConfig and builds a WeightBaseProductRecommendation,
 * delegating each data entry to the injected WeightBaseProductMapper.
 */
package app.config.mapper

import app.content.WeightBaseProductRecommendation
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.WeightBaseProductRecommendationConfig
import app.base.Mapper

class WeightBaseProductRecommendationMapper(
    private val weightBaseProductMapper: WeightBaseProductMapper
) : Mapper<WeightBaseProductRecommendationConfig, WeightBaseProductRecommendation>() {
    override fun map(
        item: WeightBaseProductRecommendationConfig
    ): WeightBaseProductRecommendation {
        // data and isActive are checked together, so a config missing both reports [data,
        // isActive] in one MissingFieldsException.
        val missingFieldsList = mutableListOf<String>().apply {
            if (item.data == null) {
                add("data")
            }
            if (item.isActive == null) {
                add("isActive")
            }
        }
        if (missingFieldsList.isNotEmpty()) {
            throw MissingFieldsException(missingFieldsList)
        }
        return WeightBaseProductRecommendation(
            data = item.data!!.map {
                weightBaseProductMapper.map(it)
            },
            isActive = item.isActive!!
        )
    }
}
