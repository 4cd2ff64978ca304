/*
 * Asks ShipmentRepository.isRouteAvailable whether a route between an origin and a destination
 * exists, using values stored by setRoute rather than the params map.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class RouteCheckUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer)  {

    private var origin: String = ""
    private var destination: String = ""

    override fun buildSingle(params: Map<String, Any?>): Single<Boolean> {
        // Case is normalised here, not in setRoute, so an origin set as "abc" is sent as "ABC".
        // uppercase() does not depend on the locale.
        return repository.isRouteAvailable(
            origin = origin.uppercase(),
            destination = destination.uppercase())
    }

    fun setRoute(origin: String, destination: String) {
        this.origin = origin
        this.destination = destination
    }
}
