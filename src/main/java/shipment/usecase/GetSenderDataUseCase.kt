/*
 * Fetches the list of sender data from the repository and returns it as a Single; the parameter
 * map is not read.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import error.handler.ErrorHandlingSingle

class GetSenderDataUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<SenderData>>
) : TypedSingleUseCase<List<SenderData>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<SenderData>> {
        return shipmentRepository.getSenderDataList()
    }
}
