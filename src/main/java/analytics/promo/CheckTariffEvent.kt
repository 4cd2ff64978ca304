/*
 * Tracking event for a tariff check, carrying route, total weight, dimension, package category,
 * insurance flag and product type as parameters under one fixed event name.
 */
package analytics.promo

import app.analytics4.TrackableEvent

class CheckTariffEvent(
  private val origin: String,
  private val destination: String,
  private val totalWeight: Double,
  private val dimension: String,
  private val packageCategory: String,
  private val withInsurance: Boolean,
  private val product_type: String
) : TrackableEvent {
  override fun getEventName(): String = "check_tarif"

  /**
   * Weight stays a Double, and only the insurance flag passes through toYesNo().
   */
  override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
      "origin" to origin,
      "destination" to destination,
      "total_weight" to totalWeight,
      "dimension" to dimension,
      "package_category" to packageCategory,
      "with_insurance" to withInsurance.toYesNo(),
      "product_type" to product_type
    )
}
