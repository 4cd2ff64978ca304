package com.quavivik.services.consumer.view.pickup.improvement

import app.content.WeightBaseProductRecommendation
import kotlin.comparisons.compareValues

/**
 * Comparator for recommended products, built with the parcel weight passed from
 * getTariffTypesForWeight. Orders the products by their weight, lowest first, so that the last one
 * the parcel weight reaches is the heaviest such product.
 */
class WeightComparator(private val weight: Double) :
    Comparator<WeightBaseProductRecommendation.WeightBaseProduct> {
    override fun compare(
        a: WeightBaseProductRecommendation.WeightBaseProduct,
        b: WeightBaseProductRecommendation.WeightBaseProduct
    ): Int = compareValues(a.weight, b.weight)
}
