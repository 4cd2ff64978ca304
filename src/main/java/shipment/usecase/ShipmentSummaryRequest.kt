package shipment.usecase

import app.domain.voucher.DataLimit
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import reactive.AsyncResult
import error.handler.ErrorHandlingSingle

class ShipmentSummaryRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<DataLimit>
) : TypedSingleUseCase<DataLimit>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): AsyncResult<DataLimit> {
        // The data map is ignored. The summary is the repository's pick-up page data, typed as
        // DataLimit.
        return shipmentRepository.getPickUpPageData()
    }
}
