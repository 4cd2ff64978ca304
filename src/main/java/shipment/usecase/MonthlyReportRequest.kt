/*
 * Fetches the monthly report from the shipment repository.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.MonthlyReport
import error.handler.ErrorHandlingSingle

class MonthlyReportRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<MonthlyReport>
) : TypedSingleUseCase<MonthlyReport>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<MonthlyReport> {
        // No key is read from the data map, so an empty map works and the result depends only on
        // the repository.
        return shipmentRepository.getMonthlyReport()
    }
}
