/*
 * Assembles a monthly report from its response. After checking that both totals and both breakdown
 * lists are present, it copies the totals and passes each list entry through the injected status
 * or payment-type report mapper.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.MonthlyReportResponse
import com.quavivik.services.consumer.domain.shipment.entity.MonthlyReport
import app.base.Mapper

class MonthlyReportMapper(
    private val statusReportMapper: StatusReportMapper,
    private val paymentTypeReportMapper: PaymentTypeReportMapper
) : Mapper<MonthlyReportResponse, MonthlyReport>() {
    override fun map(item: MonthlyReportResponse): MonthlyReport {
        val missingFields = arrayListOf<String>()
        if (item.totalPackage == null) missingFields.add("totalPackage")
        if (item.totalTariff == null) missingFields.add("totalTariff")
        if (item.listStatusReport == null) missingFields.add("listStatusReport")
        if (item.listPaymentTypeReport == null) missingFields.add("listPaymentTypeReport")
        // All four fields are checked before a single exception names every absent one.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        return MonthlyReport(
            totalPackage = item.totalPackage!!,
            totalTariff = item.totalTariff!!,
            listStatusReport = item.listStatusReport!!.filterNotNull()
                .map {
                    // This runs after filterNotNull, so null entries are dropped first; [a, null,
                    // b] yields two status reports, and an empty list stays empty.
                    statusReportMapper.map(it)
                },
            listPaymentTypeReport = item.listPaymentTypeReport!!.filterNotNull()
                .map {
                    // Payment-type entries get the same null filtering before they are mapped.
                    paymentTypeReportMapper.map(it)
                }
        )
    }
}
