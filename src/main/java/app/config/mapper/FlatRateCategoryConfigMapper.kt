/*
 * Copies every FlatRateCategoryConfig field one to one into a FlatRateCategory. No field is
 * checked, defaulted or converted, so the weight bounds and defaults pass through exactly as
 * configured.
 */
package app.config.mapper

import app.content.FlatRateCategory
import com.quavivik.services.consumer.data.config.entity.FlatRateCategoryConfig
import app.base.Mapper

class FlatRateCategoryConfigMapper : Mapper<FlatRateCategoryConfig, FlatRateCategory>() {

    override fun map(item: FlatRateCategoryConfig): FlatRateCategory = FlatRateCategory(
        name = item.name, minWeight = item.minWeight, maxWeight = item.maxWeight,
        weightRangeToShow = item.weightRangeToShow, defaultWeight = item.defaultWeight, defaultVolume = item.defaultVolume
    )
}
