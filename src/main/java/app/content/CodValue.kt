/*
 * Bundles value bounds, a minimum charge, a charge percentage, a weight cap and two sets of pop-up
 * texts, all read-only.
 */
package app.content

data class CodValue(
    val minValue: Long,
    val maxValue: Long,
    val minChargeValue: Long,
    val chargePercentage: Double,
    val maxWeight: Double,
    val popUpTitle: String,
    val popUpDescription: String,
    val popUpTitleDfod: String,
    val popUpDescriptionDfod: String,
)
