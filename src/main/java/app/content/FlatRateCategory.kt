/*
 * Weight-bounded flat-rate category: minWeight is required, while maxWeight may be null.
 */
package app.content

data class FlatRateCategory(
    val name: String,
    val minWeight: Double,
    val maxWeight: Double?,
    val weightRangeToShow: String,
    val defaultWeight: Double,
    val defaultVolume: Double
)
