/*
 * Converts the transaction dashboard statistics response into its domain form in two layers. The
 * top-level map never validates: a missing data or metadata section yields null summaries, an
 * empty ongkir list and empty strings. Each nested section that is present goes to one of three
 * helper methods, and each helper collects every null field and throws a single
 * MissingFieldsException. As a result, one incomplete section fails the whole conversion.
 */
package app.mapper

import app.base.Mapper
import app.domain.voucher.TransactionDashboardStats
import app.util.orZero
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.TransactionDashboardStatsResponse

class TransactionDashboardStatsMapper: Mapper<TransactionDashboardStatsResponse, TransactionDashboardStats>() {
    @Throws(MissingFieldsException::class)
    override fun map(item: TransactionDashboardStatsResponse): TransactionDashboardStats {
        // For example, a response whose data is null gives cod = null, totalOngkir = [] and
        // totalPayment = null, with no exception.
        return TransactionDashboardStats(
            data = TransactionDashboardStats.TransactionStatsData(
                cod = item.data?.cod?.let { toCodSummary(it) },
                totalOngkir = item.data?.totalOngkir.orEmpty().map { toOngkirItem(it) },
                totalPayment = item.data?.totalPayment?.let { toPaymentSummary(it) },
            ),
            metadata = TransactionDashboardStats.Metadata(
                channel = item.metadata?.channel.orEmpty(),
                endDate = item.metadata?.endDate.orEmpty(),
                startDate = item.metadata?.startDate.orEmpty(),
                totalOngkir = item.metadata?.totalOngkir.orZero(),
            ),
        )
    }

    /**
     * Checks all seven COD figures and reports missing names in check order, amounts before
     * percentages, not in the constructor's order.
     */
    @Throws(MissingFieldsException::class)
    fun toCodSummary(item: TransactionDashboardStatsResponse.DataResponse.CodResponse): TransactionDashboardStats.TransactionStatsData.Cod {
        val missingFields = mutableListOf<String>()

        if (item.codEstimation == null) missingFields.add("codEstimation")
        if (item.totalEarnings == null) missingFields.add("totalEarnings")
        if (item.totalInProcess == null) missingFields.add("totalInProcess")
        if (item.totalRejected == null) missingFields.add("totalRejected")
        if (item.totalEarningsPercentage == null) missingFields.add("totalEarningsPercentage")
        if (item.totalInProcessPercentage == null) missingFields.add("totalInProcessPercentage")
        if (item.totalRejectedPercentage == null) missingFields.add("totalRejectedPercentage")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Each value is copied unchanged; percentages are not recomputed from the totals.
        return TransactionDashboardStats.TransactionStatsData.Cod(
            codEstimation = item.codEstimation!!,
            totalEarnings = item.totalEarnings!!,
            totalEarningsPercentage = item.totalEarningsPercentage!!,
            totalInProcess = item.totalInProcess!!,
            totalInProcessPercentage = item.totalInProcessPercentage!!,
            totalRejected = item.totalRejected!!,
            totalRejectedPercentage = item.totalRejectedPercentage!!
        )
    }

    /**
     * Called once per ongkir entry by map. Because map converts the list eagerly, one entry
     * missing label or totalTransaction aborts the whole result.
     */
    @Throws(MissingFieldsException::class)
    fun toOngkirItem(item: TransactionDashboardStatsResponse.DataResponse.TotalOngkirResponse): TransactionDashboardStats.TransactionStatsData.TotalOngkir {
        val missingFields = mutableListOf<String>()

        if (item.label == null) missingFields.add("label")
        if (item.totalTransaction == null) missingFields.add("totalTransaction")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // label is treated as a date-only string and parsed with the yyyy-MM-dd pattern, so the
        // domain item holds the parsed value rather than the raw text.
        return TransactionDashboardStats.TransactionStatsData.TotalOngkir(
            label = ScheduleUtils.parseDate(item.label!!, "yyyy-MM-dd"),
            totalTransaction = item.totalTransaction!!
        )
    }

    /**
     * Requires all three payment totals; a response missing cod and others reports [cod, others]
     * in that order.
     */
    @Throws(MissingFieldsException::class)
    fun toPaymentSummary(item: TransactionDashboardStatsResponse.DataResponse.TotalPaymentResponse): TransactionDashboardStats.TransactionStatsData.TotalPayment {
        val missingFields = mutableListOf<String>()

        if (item.parcelPoint == null) missingFields.add("parcelPoint")
        if (item.cod == null) missingFields.add("cod")
        if (item.others == null) missingFields.add("others")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return TransactionDashboardStats.TransactionStatsData.TotalPayment(
            cod = item.cod!!,
            others = item.others!!,
            parcelPoint = item.parcelPoint!!
        )
    }
}
