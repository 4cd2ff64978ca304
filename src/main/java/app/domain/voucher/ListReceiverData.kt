/*
 * Pairs a Pagination value with the list of ReceiverData for that page.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData

data class ListReceiverData(
  val pagination: Pagination,
  val listData: List<ReceiverData>
)
