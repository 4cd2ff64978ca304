/*
 * Fetches the list of IxnoTo entries through the repository's getAirWayBills call and returns it
 * as a Single; the parameter map is ignored.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import error.handler.ErrorHandlingSingle

class GetIxnoToListUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<IxnoTo>>
) : TypedSingleUseCase<List<IxnoTo>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<IxnoTo>> {
        return shipmentRepository.getAirWayBills()
    }
}
