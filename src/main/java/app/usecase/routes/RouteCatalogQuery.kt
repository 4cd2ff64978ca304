package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import c10.w_2
import error.handler.ErrorHandlingSingle

class RouteCatalogQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {
    /**
     * Ignores data and delegates to getAllRoutes, unlike the queries using getRoutes or
     * getRouteCodes.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<List<Route>> {
        return routeRepository.getAllRoutes()
    }
}
