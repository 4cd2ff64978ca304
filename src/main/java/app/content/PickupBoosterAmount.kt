/*
 * Holds a minimum and a maximum amount as Double values, with no other logic.
 */
package app.content

data class PickupBoosterAmount(
        val maximumAmount: Double,
        val minimumAmount: Double
)
