/*
 * Turns a form-link request from the use-case data map into a repository call. buildSingle takes
 * the CreateFormLinkRequest stored under CREATE_FORM_LINK_REQUEST and returns the Single from
 * ShipmentRepository.createFormLink, and the error transformer goes to the TypedSingleUseCase
 * base.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkResponse
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class CreateFormLinkUseCase2(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<CreateFormLinkResponse>
) : TypedSingleUseCase<CreateFormLinkResponse>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<CreateFormLinkResponse> {
        // A missing entry, a null or a value of another type makes this cast throw, so the
        // repository is never called.
        val request = data["CREATE_FORM_LINK_REQUEST"] as CreateFormLinkRequest
        return shipmentRepository.createFormLink(request)
    }
}
