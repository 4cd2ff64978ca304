/*
 * Sends an edited consignee form response to ShipmentRepository.updateConsigneeForm and emits the
 * Boolean result it returns.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.EditConsigneeFormResponseRequest
import error.handler.ErrorHandlingSingle

class EditConsigneeFormUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    companion object {
        const val CONSIGNEE_ID = "CONSIGNEE_ID"
        const val EDIT_CONSIGNEE_FORM_RESPONSE_REQUEST = "EDIT_CONSIGNEE_FORM_RESPONSE_REQUEST"
    }

    override fun buildSingle(params: Map<String, Any?>): Single<Boolean> {
        // Both entries are required and non-null. A Kotlin cast never widens, so an ID stored as
        // an Int throws instead of becoming a Long.
        return repository.updateConsigneeForm(
            id = params[CONSIGNEE_ID] as Long,
            request = params[EDIT_CONSIGNEE_FORM_RESPONSE_REQUEST] as EditConsigneeFormResponseRequest
        )
    }
}
