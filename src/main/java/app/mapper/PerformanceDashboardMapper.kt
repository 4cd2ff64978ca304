/*
 * Maps a performance dashboard response to PerformanceDashboard. It validates the totals first and
 * then hands each status entry to StatusReportMapper.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.PerformanceDashboardResponse
import com.quavivik.services.consumer.domain.shipment.entity.StatusReport
import app.base.Mapper
import app.domain.voucher.PerformanceDashboard
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException

/**
 * Builds the dashboard from the response. A null total fails with MissingFieldsException naming
 * every missing field. Only status and rejectedReasons may stay null.
 */
class PerformanceDashboardMapper(private val statusReportMapper: StatusReportMapper) : Mapper<PerformanceDashboardResponse, PerformanceDashboard>() {
    /**
     * The checks run in the order written, and that order sets the order of names inside the
     * exception.
     */
    override fun map(item: PerformanceDashboardResponse): PerformanceDashboard {
        val missingFields = arrayListOf<String>()
        item.totalPackage ?: missingFields.add("totalPackage")
        item.totalSubmitted ?: missingFields.add("totalSubmitted")
        item.totalApproved ?: missingFields.add("totalApproved")
        item.totalRejected ?: missingFields.add("totalRejected")
        item.totalFinished ?: missingFields.add("totalFinished")
        item.rejectedReasons ?: missingFields.add("rejectedReasons")
        item.totalPackageDelivered ?: missingFields.add("totalPackageDelivered")
        item.totalOverdue ?: missingFields.add("totalOverdue")
        item.totalNonOverdue ?: missingFields.add("totalNonOverdue")
        // rejectedReasons is recorded like the others but does not decide the throw. A response
        // missing only rejectedReasons passes. One missing totalOverdue and rejectedReasons
        // throws, and both names appear, because the whole list goes into the exception.
        if (missingFields.any { it != "rejectedReasons" }) throw MissingFieldsException(missingFields)
        return PerformanceDashboard(
            totalPackage = item.totalPackage!!,
            status = item.status?.map {
                // Runs once per status entry. A null status skips the map and the nullable cast,
                // so status stays null.
                statusReportMapper.map(it)
            } as ArrayList<StatusReport>?,
            totalSubmitted = item.totalSubmitted!!,
            totalApproved = item.totalApproved!!,
            totalRejected = item.totalRejected!!,
            totalFinished = item.totalFinished!!,
            rejectedReasons = item.rejectedReasons,
            totalPackageDelivered = item.totalPackageDelivered!!,
            totalOverdue = item.totalOverdue!!,
            totalNonOverdue = item.totalNonOverdue!!
        )
    }

}
