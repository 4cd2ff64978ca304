/*
 * Holds one page of ConsigneeFormItem entries along with its Pagination data.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem

data class ConsigneeForm(
    val pagination: Pagination,
    val data: List<ConsigneeFormItem>,
)
