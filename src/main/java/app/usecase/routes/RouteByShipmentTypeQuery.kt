/*
 * Loads routes for a shipment type taken from the input map.
 */
package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class RouteByShipmentTypeQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<Route>> {
        // A missing or null SHIPMENT_TYPE falls back to DROPOFF; a value of any other type still
        // makes the nullable cast throw.
        return routeRepository.getRoutesByShipmentType(data["SHIPMENT_TYPE"] as ShipmentType? ?: ShipmentType.DROPOFF)
    }
}
