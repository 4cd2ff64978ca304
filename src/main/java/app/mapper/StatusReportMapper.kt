/*
 * Converts a status-report response into a StatusReport, rejecting it when name or packageQuantity
 * is null.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.StatusReportResponse
import com.quavivik.services.consumer.domain.shipment.entity.StatusReport

class StatusReportMapper : Mapper<StatusReportResponse, StatusReport>() {

    override fun map(item: StatusReportResponse): StatusReport {

        // Both checks run first, so a response missing both values raises one exception naming
        // name and packageQuantity.
        val fields = mutableListOf<String>()

        if (item.name == null) fields.add("name")
        if (item.packageQuantity == null) fields.add("packageQuantity")

        if (fields.isNotEmpty()) {
            throw MissingFieldsException(fields)
        }

        return StatusReport(
            name = item.name!!,
            packageQuantity = item.packageQuantity!!
        )
    }
}
