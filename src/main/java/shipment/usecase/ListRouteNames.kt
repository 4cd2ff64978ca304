/*
 * Looks up the route names for one route id taken from the data map.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ListRouteNames(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<String>>
) : TypedSingleUseCase<List<String>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<String>> {
        // ROUTE_ID must hold a Long, so passing an Int such as 5 instead of 5L fails the cast.
        val routeId = data["ROUTE_ID"] as Long
        return shipmentRepository.getRouteNames(routeId)
    }
}
