/*
 * Holds an availability flag, an insurance fee and a covered amount as read-only values.
 */
package app.content

data class SameDayInsuranceInfo(
    val isAvailable: Boolean,
    val insuranceFee: Double,
    val coveredInsurance: Double,
)
