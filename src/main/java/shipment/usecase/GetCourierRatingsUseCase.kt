/*
 * Fetches the list of RenriTo courier ratings from the repository; the parameter map is not read,
 * so no input changes the request.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.RenriTo
import error.handler.ErrorHandlingSingle

class GetCourierRatingsUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<RenriTo>>
) : TypedSingleUseCase<List<RenriTo>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<RenriTo>> {
        return shipmentRepository.getCourierRatings()
    }
}
