package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.QuataVoResponse
import com.quavivik.services.consumer.domain.claim.entity.Pagination

class PaginationMapper : Mapper<QuataVoResponse.Pagination, Pagination>() {
    /**
     * All absent fields are gathered first so the exception lists every one. Once this check
     * passes, the non-null assertions below cannot fail.
     */
    override fun convert(item: QuataVoResponse.Pagination): Pagination {
        val fields = mutableListOf<String>()

        if (item.page == null) fields.add("page")
        if (item.perPage == null) fields.add("perPage")
        if (item.totalItem == null) fields.add("totalItem")

        if (fields.isNotEmpty()) {
            throw MissingFieldsException(fields)
        }

        return Pagination(
            page = item.page!!,
            perPage = item.perPage!!,
            totalItem = item.totalItem!!
        )
    }
}
