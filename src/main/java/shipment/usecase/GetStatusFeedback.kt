/*
 * Fetches status feedback for one package, whose id is read from PACKAGE_ID and passed to the
 * repository.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.StatusFeedback
import error.handler.ErrorHandlingSingle

class GetStatusFeedback(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<StatusFeedback>
) : TypedSingleUseCase<StatusFeedback>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<StatusFeedback> {
        // The cast throws if the key is absent or its value is null, so the repository never sees
        // a null id.
        val packageId = data["PACKAGE_ID"] as String
        return shipmentRepository.getStatusFeedback(packageId)
    }
}
