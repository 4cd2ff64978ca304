/*
 * Turns one weight-to-product config entry into a WeightBaseProduct, checking that weight and
 * productType are present and resolving productType to a TariffProductType.
 */
package app.config.mapper

import app.content.WeightBaseProductRecommendation
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.WeightBaseProductRecommendationConfig
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.base.Mapper

class WeightBaseProductMapper : Mapper<WeightBaseProductRecommendationConfig.WeightBaseProductConfig, WeightBaseProductRecommendation.WeightBaseProduct>() {
    override fun map(item: WeightBaseProductRecommendationConfig.WeightBaseProductConfig): WeightBaseProductRecommendation.WeightBaseProduct {
        // Both names are gathered before throwing, so MissingFieldsException lists every absent
        // field.
        val missingFieldsList = mutableListOf<String>().apply {
            if (item.weight == null) {
                add("weight")
            }
            if (item.productType == null) {
                add("productType")
            }
        }
        if (missingFieldsList.isNotEmpty()) {
            throw MissingFieldsException(missingFieldsList)
        }
        // valueOf needs an exact, case-sensitive match with a TariffProductType constant name and
        // otherwise throws IllegalArgumentException, which is not caught here.
        return WeightBaseProductRecommendation.WeightBaseProduct(
            weight = item.weight!!,
            productType = TariffProductType.valueOf(item.productType!!)
        )
    }
}
