package shipment.usecase

import c10.w_2
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class ServerTimeUseCase (
        val shipmentRepository  : ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<DateTimeNow>
) : TypedSingleUseCase<DateTimeNow>(errorTransformer)
{
    /**
     * Takes no input and ignores the data map, so an empty map is enough.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<DateTimeNow> {
        return shipmentRepository.getDateTimeNow()
    }
}
