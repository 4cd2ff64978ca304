/*
 * Holds one page of ListPos items alongside a total item count.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.ListPos

class ListPosPage(
  val totalItem: Int,
  val listPosItem: List<ListPos>
)
