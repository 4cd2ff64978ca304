/*
 * Fetches the list of phone codes from the repository and hands the given error transformer to the
 * base class; the parameter map is not used.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import error.handler.ErrorHandlingSingle

class GetPhoneCodesUseCase(
    private val shipmentRepository: ShipmentRepository,
    singleErrorTransformer: ErrorHandlingSingle<List<PhoneCode>>
) : TypedSingleUseCase<List<PhoneCode>>(singleErrorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<PhoneCode>> {
        return shipmentRepository.getPhoneCodes()
    }
}
