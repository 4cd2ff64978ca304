/*
 * Assembles a PackagePage from a paged package-list response. The pagination block goes to
 * PaginationMapper and each package goes to PackageDataMapper. Both parts must be present, but the
 * names reported are "pagination" and "listPackageData" rather than the response property names.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ListPackageDataResponse
import app.domain.voucher.PackagePage
import app.base.Mapper

class PackageDataPageMapper(
    private val paginationMapper: PaginationMapper,
    private val packageDataMapper: PackageDataMapper
) : Mapper<ListPackageDataResponse, PackagePage>() {

    override fun map(item: ListPackageDataResponse): PackagePage {
        val missingFields = arrayListOf<String>()
        if (item.paginationResponse == null) missingFields.add("pagination")
        if (item.data == null) missingFields.add("listPackageData")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        val voucherPagination = paginationMapper.map(item.paginationResponse!!)

        // Each element goes through packageDataMapper in order, so an exception from any one
        // element aborts the whole page.
        val listPackages = item.data?.map {
            packageDataMapper.map(it)
        }.orEmpty()

        return PackagePage(
            pagination = voucherPagination,
            listData = listPackages
        )
    }
}
