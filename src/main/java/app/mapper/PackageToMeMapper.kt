/*
 * Builds one page of packages addressed to the user from a paged response, where the data list is
 * required and the pagination is optional.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PackageToMeResponse
import com.quavivik.services.consumer.domain.claim.entity.Pagination
import app.base.Mapper
import app.domain.voucher.PackageToMePage

class PackageToMeMapper(
    private val paginationMapper: PaginationMapper,
    private val packageToMeMapper: PackageToMeItemMapper
) : Mapper<PackageToMeResponse, PackageToMePage>() {
    override fun map(item: PackageToMeResponse): PackageToMePage {
        val missingFields = arrayListOf<String>()
        if (item.data == null) missingFields.add("data")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // A missing pagination falls back to a default Pagination(), and the item mapper maps each
        // data entry in response order.
        return PackageToMePage(
            pagination = item.pagination?.let { paginationMapper.map(it) } ?: Pagination(),
            data = item.data?.map(packageToMeMapper::map) ?: emptyList()
        )
    }
}
