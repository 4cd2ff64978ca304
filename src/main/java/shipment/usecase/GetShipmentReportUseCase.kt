/*
 * Fetches a PerformanceDashboard report for a platform and a date range held on the instance;
 * setPlatformAndDateRange must be called first because the parameter map is ignored.
 */
package shipment.usecase

import app.domain.voucher.PerformanceDashboard
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetShipmentReportUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<PerformanceDashboard>
) : TypedSingleUseCase<PerformanceDashboard>(errorTransformer) {

    /**
     * All three default to empty strings, so a build before the setter sends empty values; the
     * dates are passed on as plain strings, with no parsing or order check here.
     */
    private var platform: String = ""
    private var startDate: String = ""
    private var endDate: String = ""

    override fun buildSingle(data: Map<String, Any?>): Single<PerformanceDashboard> {
        return shipmentRepository.getPlatformReport(platform, startDate, endDate)
    }

    fun setPlatformAndDateRange(platform: String, startDate: String, endDate: String) {
        this.platform = platform
        this.startDate = startDate
        this.endDate = endDate
    }
}
