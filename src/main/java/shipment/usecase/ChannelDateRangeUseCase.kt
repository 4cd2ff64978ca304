/*
 * Requests a channel report for a date range from ShipmentRepository.getChannelReport. The range
 * stays set between builds, so each later build reuses the last values until setChannelDateRange
 * is called again.
 */
package shipment.usecase

import app.domain.voucher.TransactionDashboardBalancePoint
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ChannelDateRangeUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<TransactionDashboardBalancePoint>
) : TypedSingleUseCase<TransactionDashboardBalancePoint>(errorTransformer) {

    /**
     * These default to empty strings, and the repository receives those if no range was set before
     * the build.
     */
    private var channel: String = ""
    private var startDate: String = ""
    private var endDate: String = ""

    // Reads the values set through setChannelDateRange, not the params map.
    override fun buildSingle(params: Map<String, Any?>): Single<TransactionDashboardBalancePoint> {
        return repository.getChannelReport(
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
