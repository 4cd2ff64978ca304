package app.usecase.routes

import app.route.RouteRepository
import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.route.entity.Route
import c10.w_2
import error.handler.ErrorHandlingSingle
import route.cache.RouteCache

class RouteCachedListQuery(
    private val routeRepository: RouteRepository,
    errorTransformer: ErrorHandlingSingle<List<Route>>
) : TypedSingleUseCase<List<Route>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any>): w_2<List<Route>> {
        // init runs on every build, before fetchRoutes, so the cache always has this repository
        // first.
        RouteCache.init(routeRepository)
        return RouteCache.fetchRoutes()
    }
}
