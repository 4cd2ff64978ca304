/*
 * Two mappers turn page metadata from different response shapes into the same domain Pagination.
 * Both require page, perPage and totalItem, and both report every absent one in a single
 * MissingFieldsException. Only the generic mapper carries intervalDay, which it passes through
 * without a check.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.QuataVoResponse
import com.quavivik.services.consumer.domain.claim.entity.Pagination

class PaginationMapper : Mapper<GenericPaginationResponse, Pagination>() {

	override fun map(item: GenericPaginationResponse): Pagination = item.run {
		val missingFields = mutableListOf<String>()
		if (page == null) missingFields.add("page")
		if (perPage == null) missingFields.add("perPage")
		if (totalItem == null) missingFields.add("totalItem")

		if (missingFields.isNotEmpty()) {
			throw MissingFieldsException(missingFields)
		}

		Pagination(
			page = page!!,
			perPage = perPage!!,
			totalItem = totalItem!!,
			intervalDay = intervalDay
		)
	}

}

/**
 * The Pagination built here does not pass intervalDay, so that field takes the default from the
 * Pagination constructor.
 */
class NearbyPaginationMapper : Mapper<QuataVoResponse.Pagination, Pagination>() {
    override fun map(item: QuataVoResponse.Pagination): Pagination {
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
