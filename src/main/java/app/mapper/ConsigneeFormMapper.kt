/*
 * Turns a consignee form response into ConsigneeForm. It first checks that both pagination and
 * data are present, collecting every absent field, then hands pagination to PaginationMapper and
 * each data entry to ConsigneeFormItemResponseMapper.
 */
package app.mapper

import app.base.Mapper
import app.domain.voucher.ConsigneeForm
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ConsigneeFormResponse

class ConsigneeFormMapper(
    val paginationMapper: PaginationMapper,
    val consigneeFormMapper: ConsigneeFormItemResponseMapper
) : Mapper<ConsigneeFormResponse, ConsigneeForm>() {
    override fun map(item: ConsigneeFormResponse): ConsigneeForm {
        val fieldValidation = mutableListOf<String>()
        if (item.paginationResponse == null) fieldValidation.add("pagination")
        if (item.data == null) fieldValidation.add("data")

        // Both checks run before this throw, so a response lacking both fields reports them
        // together as [pagination, data].
        if (fieldValidation.isNotEmpty()) throw MissingFieldsException(fieldValidation)
        return ConsigneeForm(
            pagination = paginationMapper.map(item.paginationResponse!!),
            data = item.data?.map { consigneeFormMapper.map(it) }.orEmpty()
        )
    }
}
