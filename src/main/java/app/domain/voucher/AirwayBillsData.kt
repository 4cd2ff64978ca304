/*
 * Holds one page of IxnoTo entries together with its Pagination data.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo

data class AirwayBillsData(
    val pagination: Pagination,
    val data: List<IxnoTo>,
)
