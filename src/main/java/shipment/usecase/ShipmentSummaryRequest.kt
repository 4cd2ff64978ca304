/*
 * Loads the pick-up page data as a DataLimit. The data map is never read, so any map, even an
 * empty one, produces the same repository call.
 */
package shipment.usecase

import app.domain.voucher.DataLimit
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ShipmentSummaryRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<DataLimit>
) : TypedSingleUseCase<DataLimit>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<DataLimit> {
        return shipmentRepository.getPickUpPageData()
    }
}
