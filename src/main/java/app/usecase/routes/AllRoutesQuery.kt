package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import c10.w_2
import error.handler.ErrorHandlingSingle

class AllRoutesQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {

    /**
     * Ignores data; calls getRoutes, not getAllRoutes or getRouteCodes as sibling queries do.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<List<Route>> {
        return routeRepository.getRoutes()
    }
}
