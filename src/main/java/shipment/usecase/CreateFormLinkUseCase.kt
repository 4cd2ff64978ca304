/*
 * Submits a form link for a consignee through ShipmentRepository.submitFormLink and emits the
 * String it returns.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkRequest
import error.handler.ErrorHandlingSingle

class CreateFormLinkUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<String>
): TypedSingleUseCase<String>(errorTransformer) {
    companion object {
        const val CONSIGNEE_ID = "CONSIGNEE_ID"
        const val CREATE_FORM_LINK_REQUEST = "CREATE_FORM_LINK_REQUEST"
    }

    override fun buildSingle(params: Map<String, Any?>): Single<String> {
        // CONSIGNEE_ID must hold a Long: a boxed Int under that key fails the cast and throws, and
        // so does a missing request entry.
        return repository.submitFormLink(
            id = params[CONSIGNEE_ID] as Long,
            request = params[CREATE_FORM_LINK_REQUEST] as CreateFormLinkRequest
        )
    }
}
