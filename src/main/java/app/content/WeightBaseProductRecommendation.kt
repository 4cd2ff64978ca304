/*
 * Holds an isActive switch and a list of entries, where each nested entry links an integer weight
 * to one tariff product type.
 */
package app.content

import com.quavivik.services.consumer.domain.tariff.TariffProductType

data class WeightBaseProductRecommendation(
    val isActive: Boolean,
    val data: List<WeightBaseProduct>
) {
    data class WeightBaseProduct(
        val weight: Int,
        val productType: TariffProductType
    )
}
