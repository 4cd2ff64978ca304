/*
 * Fetches the detail of a cancelled shipment for a group id read from the parameter map, and
 * returns the repository's Single.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.CancelledShipmentDetail
import error.handler.ErrorHandlingSingle

class GetCancelledShipmentDetailUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<CancelledShipmentDetail>
) : TypedSingleUseCase<CancelledShipmentDetail>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<CancelledShipmentDetail> {
        // GROUP_ID must hold a String; if it is absent or of another type, this cast throws before
        // the repository is called.
        val groupId = data["GROUP_ID"] as String
        return shipmentRepository.getCancelledShipmentDetail(groupId)
    }
}
