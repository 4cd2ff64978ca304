/*
 * Fetches one route by id from the repository.
 */
package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class RouteByIdQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<Route>
) : TypedSingleUseCase<Route>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Route> {
        // ROUTE_ID must hold a boxed Long; an Int value or a missing key makes the cast throw.
        return routeRepository.getRouteById(data["ROUTE_ID"] as Long)
    }
}
