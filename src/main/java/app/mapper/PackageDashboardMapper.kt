/*
 * Maps one dashboard entry, a date string plus a quantity, into a PackageDashboard. It throws
 * MissingFieldsException naming whichever of the two is null.
 */
package app.mapper

import app.base.Mapper
import app.domain.voucher.PackageDashboard
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PackageDashboardResponse

class PackageDashboardMapper : Mapper<PackageDashboardResponse, PackageDashboard>() {
    override fun map(item: PackageDashboardResponse): PackageDashboard {
        val nullableList = mutableListOf<String>()

        if (item.date == null) nullableList.add("date")
        if (item.quantity == null) nullableList.add("package")

        if (nullableList.isNotEmpty()) throw MissingFieldsException(nullableList)
        // The date is parsed with the day-only pattern yyyy-MM-dd, so the result carries no
        // time-of-day part from the response.
        return PackageDashboard(
            date = ScheduleUtils.parseDate(item.date!!, "yyyy-MM-dd"),
            quantity = item.quantity!!
        )
    }
}
