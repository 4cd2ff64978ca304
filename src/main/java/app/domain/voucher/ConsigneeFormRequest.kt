/*
 * Pairs Pagination with a list of ConsigneeFormItemRequest entries, mirroring the shape of
 * ConsigneeForm.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest

data class ConsigneeFormRequest(
    val pagination: Pagination,
    val data: List<ConsigneeFormItemRequest>,
)
