/*
 * Wraps a list of Agent values in a single data class.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.Agent

data class NearestAgent(
  val data: List<Agent>
)
