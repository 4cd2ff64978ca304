/*
 * Requests a channel summary for a date range from ShipmentRepository.getChannelSummary. The
 * channel and dates live in mutable fields set by setChannelDateRange, so that setter must run
 * before buildSingle for the request to carry real values.
 */
package shipment.usecase

import app.domain.voucher.TransactionDashboardStats
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ChannelDateRangeReportUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<TransactionDashboardStats>
) : TypedSingleUseCase<TransactionDashboardStats>(errorTransformer) {

    /**
     * All three fields start empty, so a build before any setter call sends empty strings to the
     * repository.
     */
    private var channel: String = ""
    private var startDate: String = ""
    private var endDate: String = ""

    // Reads the values set through setChannelDateRange, not the params map.
    override fun buildSingle(params: Map<String, Any?>): Single<TransactionDashboardStats> {
        return repository.getChannelSummary(
            channel = channel,
            startDate = startDate,
            endDate = endDate)
    }

    fun setChannelDateRange(channel: String, startDate: String, endDate: String) {
        this.channel = channel
        this.startDate = startDate
        this.endDate = endDate
    }
}
