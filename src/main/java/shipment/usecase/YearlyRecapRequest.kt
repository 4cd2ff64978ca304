/*
 * Fetches the yearly recap from the shipment repository without reading any key from the data map,
 * so the result depends only on the repository.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.YearlyRecap
import error.handler.ErrorHandlingSingle

class YearlyRecapRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<YearlyRecap>
) : TypedSingleUseCase<YearlyRecap>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<YearlyRecap> {
        return shipmentRepository.getYearlyRecap()
    }
}
