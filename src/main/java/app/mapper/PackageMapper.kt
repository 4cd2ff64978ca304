/*
 * Builds AirwayBillsData from a package response. It passes the pagination block and each data
 * entry to the injected mappers, and throws MissingFieldsException when either part is null.
 */
package app.mapper

import app.base.Mapper
import app.domain.voucher.AirwayBillsData
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PackageResponse

class PackageMapper(
    private val paginationMapper: PaginationMapper,
    private val packageMapper: IxnoToListItemMapper
) : Mapper<PackageResponse, AirwayBillsData>() {
    override fun map(item: PackageResponse): AirwayBillsData {
        val missingFields = ArrayList<String>()
        // A null paginationResponse is reported under the name pagination, not under its property
        // name.
        if (item.paginationResponse == null) missingFields.add("pagination")
        if (item.data == null) missingFields.add("data")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        return AirwayBillsData(
            pagination = paginationMapper.map(item.paginationResponse!!),
            data = item.data?.map(packageMapper::map) ?: emptyList()
        )
    }
}
