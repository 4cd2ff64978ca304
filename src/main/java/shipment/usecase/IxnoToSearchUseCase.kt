package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class IxnoToSearchUseCase(
        val shipmentRepository  : ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<IxnoTo>
) : TypedSingleUseCase<IxnoTo>(errorTransformer)
{
    /**
     * KEYWORD must hold a String. It goes to findIxnoTo unchanged, with no trimming or empty
     * check.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<IxnoTo> {
        val reference = data[KEYWORD] as String
        return shipmentRepository.findIxnoTo(reference)
    }
    companion object{
        const val KEYWORD = "KEYWORD"
    }
}
