/*
 * Runs the repository's comparison of an edited shipment as a single-value use case. The given
 * error transformer is handed to TypedSingleUseCase.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentResult
import error.handler.ErrorHandlingSingle

class CompareShipmentUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<CompareShipmentResult>
) : TypedSingleUseCase<CompareShipmentResult>(errorTransformer) {

    companion object {
        /**
         * Key under which callers must put the EditShipmentRequest to compare.
         */
        const val EDIT_SHIPMENT_REQUEST = "EDIT_SHIPMENT_REQUEST"
    }

    /**
     * Prices the edited shipment against what was already paid; the key is required.
     */
    override fun buildSingle(params: Map<String, Any?>): Single<CompareShipmentResult> {
        // A missing key or a null value makes this cast throw before the repository is called, and
        // so does a value of another type.
        return repository.compareShipment(params[EDIT_SHIPMENT_REQUEST] as EditShipmentRequest)
    }
}
