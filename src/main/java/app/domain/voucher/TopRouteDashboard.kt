/*
 * Holds one route's quantity, tariff, weight and accuracy figures, all as whole numbers.
 */
package app.domain.voucher

data class TopRouteDashboard(
    val route: String,
    val quantity: Int,
    val tariff: Int,
    val weight: Int,
    val accuracy: Int
)
