package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetRejectDestinationRouteUseCase(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {

    /**
     * Requires a String under "LC", the location code of the rejected package's return address;
     * gives the destination routes for it.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<Route>> {
        return routeRepository.getRejectDestinationRoute(data["LC"] as String)
    }
}
