/*
 * Returns the repository's Single of FAQ items unchanged. The input map is not read, so the call
 * takes no parameters.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import error.handler.ErrorHandlingSingle

class GetFaqItems(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<FaqItem>>
) : TypedSingleUseCase<List<FaqItem>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<FaqItem>> {
        return shipmentRepository.getFaqItems()
    }
}
