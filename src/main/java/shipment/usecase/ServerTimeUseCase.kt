/*
 * Asks the repository for the current date and time as a Single of DateTimeNow.
 */
package shipment.usecase

import io.reactivex.Single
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
     * The data map is ignored, so any map, even an empty one, gives the same request.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<DateTimeNow> {
        return shipmentRepository.getDateTimeNow()
    }
}
