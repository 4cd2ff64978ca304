/*
 * Requests channel stats for a channel and a date range held in the instance. updateFilter sets
 * all three values together and must run before the use case, because buildSingle ignores the data
 * map.
 */
package shipment.usecase

import app.domain.voucher.ShipmentDashboard
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ShipmentReportByDateRange(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ShipmentDashboard>
) : TypedSingleUseCase<ShipmentDashboard>(errorTransformer) {

    private var channel: String = ""
    private var startDate: String = ""
    private var endDate: String = ""

    override fun buildSingle(data: Map<String, Any?>): Single<ShipmentDashboard> {
        // The fields are read when the Single is built, so a later updateFilter call affects only
        // the next run.
        return shipmentRepository.getChannelStats(channel, startDate, endDate)
    }

    fun updateFilter(channel: String, startDate: String, endDate: String) {
        this.channel = channel
        this.startDate = startDate
        this.endDate = endDate
    }
}
